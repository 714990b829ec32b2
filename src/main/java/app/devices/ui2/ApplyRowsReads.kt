@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.devices.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import constraints.NodeStateHolder

/**
 * ConstraintLayout's placement step in the form ApplyRowsAction calls it: places [measurables] where the measurer's
 * last measure put them (Measurer.performLayout in [scope]).
 */
@Suppress("UNCHECKED_CAST")
fun NodeStateHolder.apply(scope: Placeable.PlacementScope, measurables: List<*>) {
    with(scope) { performLayout(measurables as List<Measurable>) }
}
