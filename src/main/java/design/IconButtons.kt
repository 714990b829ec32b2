@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package design

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Icon buttons in the compiled form the lowered tiles call them (app.compose.lambdas.ContentLambda's tile). */
object IconButtons {
    /**
     * [painter] drawn like an Image (description, alignment, scale, alpha, [colorFilter]) as a button on [modifier];
     * a tap calls [onClick] while [enabled]. A set bit n of [defaults] leaves parameter n at its default (2 the
     * modifier, 3 centred, 4 fit, 5 opaque, 6 no filter).
     */
    fun iconButton(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        IconButton(onClick = onClick, modifier = if (given(2) && modifier != null) modifier else Modifier, enabled = enabled) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                alignment = if (given(3) && alignment != null) alignment else Alignment.Center,
                contentScale = if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
                alpha = if (given(5)) alpha else DefaultAlpha,
                colorFilter = if (given(6)) colorFilter else null,
            )
        }
    }
}
