@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package imaging

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.CircleIcon

/** Round icon badges in the compiled form the lowered cards call them (app.compose.lambdas.ContentLambda's banners). */
object IconBadges {
    /**
     * The drawable [iconRes] in [tint] on a circle of [background] ([CircleIcon]), [size] dp across (40 when left to
     * its default). A set bit n of [defaults] leaves parameter n at its default (1 the modifier, 2 no description,
     * 5 the size); the seventh value is left to its default by the callers and kept for the call's shape.
     */
    fun circleIcon(
        iconRes: Int, modifier: Modifier?, contentDescription: String?, tint: Color, background: Color, size: Float, p6: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        CircleIcon(iconRes, if (given(1) && modifier != null) modifier else Modifier, tint, background, if (given(5)) size.dp else 40.dp)
    }
}
