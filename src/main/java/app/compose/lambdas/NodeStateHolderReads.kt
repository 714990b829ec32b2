@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.compose.lambdas

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import constraints.NodeStateHolder

/**
 * ConstraintLayout's placement step in the form ItemListAction calls it: places [items] (the layout's measurables)
 * where the measurer's last measure put them (Measurer.performLayout in [scope]).
 */
@Suppress("UNCHECKED_CAST")
internal fun NodeStateHolder.placeItems(scope: Placeable.PlacementScope, items: List<Any?>) {
    with(scope) { performLayout(items as List<Measurable>) }
}
