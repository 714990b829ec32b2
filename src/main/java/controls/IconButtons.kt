@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Icon buttons drawn by the lowered blocks with their composer (ComposeLambdaWrapper kind 8's two card actions; the
 * same compiled form as the outlined card's trailing button: drawable, modifier, description, tint, background,
 * rotation, click).
 */
object IconButtons {
    /**
     * The drawable [iconRes] tinted [tint] on a round [background], turned by [rotation] degrees, laid on [modifier]; a
     * tap calls [onClick]. Set bits of [defaults] take a value's default: 1 [modifier], 2 [contentDescription] (none),
     * 5 [rotation] (none).
     */
    @Suppress("UNCHECKED_CAST")
    fun iconButton(
        iconRes: Int, modifier: Modifier?, contentDescription: String?, tint: Color, background: Color, rotation: Float,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        IconButton(
            onClick = { onClick() },
            modifier = (if (given(1) && modifier != null) modifier else Modifier).background(background, CircleShape),
        ) {
            Icon(
                painterResource(iconRes),
                if (given(2)) contentDescription else null,
                Modifier.rotate(if (given(5)) rotation else 0f),
                tint = tint,
            )
        }
    }
}
