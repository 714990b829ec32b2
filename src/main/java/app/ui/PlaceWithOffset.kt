/*
 * Places the measured child at the padding rounded to pixels on x and 0 on y; place is used, so
 * the offset is not mirrored for right-to-left layouts.
 */
package app.ui

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class PlaceWithOffset(
    val placeable: Placeable,
    val measureScope: MeasureScope,
    val padding: Dp
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        val x = with(measureScope) { padding.roundToPx() }
        with(scope) {
            placeable.place(x, 0, 0.0f)
        }
    }
}
