package app.home.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's padding in the compiled default-arguments forms that this package's hand-lowered layouts call from Java
 * (SpacerContent): the library's own forms carry a hyphen in their names, which Java cannot call. Sides are in dp; a
 * set bit of the defaults mask leaves that side at 0.dp.
 */
object PaddingForms {

    /** padding(start, top, end, bottom): bits 0 to 3 leave start, top, end and bottom out. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(horizontal, vertical): bit 0 leaves the horizontal sides out, bit 1 the vertical ones. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )
}
