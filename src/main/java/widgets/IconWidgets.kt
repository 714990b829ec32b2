@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components2.DrawableIcon

/** Round icon buttons in the compiled form LambdaDispatcher calls (the help sheet's close button). */
object IconButtons {
    /** The drawable [iconRes] tinted [tint] on a [background] circle [size] dp wide; a tap calls [onClick]. */
    @JvmStatic
    fun RoundIconButton(
        iconRes: Int,
        modifier: Modifier?,
        contentDescription: String?,
        background: Color,
        tint: Color,
        size: Int,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Box((modifier ?: Modifier).size(size.dp).background(background, CircleShape), contentAlignment = Alignment.Center) {
            IconButton(onClick = onClick) { Icon(painterResource(iconRes), contentDescription, tint = tint) }
        }
    }
}

/** Icons in the compiled form LambdaDispatcher calls (the help sheet's step icons). */
object AppIcons {
    /** The [icon]'s drawable in its own colours ([tint] 0: unspecified, else the packed colour value). */
    @JvmStatic
    fun Icon(
        icon: DrawableIcon,
        modifier: Modifier?,
        contentDescription: String?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Icon(
            painterResource(icon.drawableId), contentDescription, (modifier ?: Modifier).size(24.dp),
            tint = if (tint == 0L) Color.Unspecified else Color(tint.toULong()),
        )
    }
}

/** Border modifiers (the power-on room card's coloured frame). */
object BorderModifiers {
    @JvmStatic
    fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

    /** [border] under the name ComposeLambdaWrapper's name and label editors frame their icon by (controls.BorderModifiers). */
    @JvmStatic
    fun outline(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = border(modifier, width, color, shape)
}
