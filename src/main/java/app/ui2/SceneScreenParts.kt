package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import com.selravik.system2.domain.model.autogen.SceneIcon

// The forms the shortcut button's scene screens (app.ui.scenes.SceneScreensKt) call.

/** A surface (banner, card) that takes taps: [onClick] on a tap, announced as a button ([clickableCard]). */
fun Modifier.clickableSurface(onClick: () -> Unit): Modifier = clickableCard(onClick)

/** The scene icon stored under [key] ([parseSceneIcon]). */
fun sceneIconOf(key: String?): SceneIcon = key.parseSceneIcon()

/** The drawable of scene icon [icon]. */
@DrawableRes
fun sceneIconRes(icon: SceneIcon): Int = IconUtils.iconFor(icon)

/**
 * [text] beside its icon [iconRes], drawn in [iconColor] and [textColor] with [textStyle] (the empty scene list's
 * "connect a scene" link); it takes taps only when [onClick] is given.
 */
@Composable
fun IconTextButton(
    text: String,
    iconRes: Int,
    iconColor: Color,
    textColor: Color,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(iconColor),
        )
        Text(text = text, modifier = Modifier.padding(start = Dimens.small), color = textColor, style = textStyle)
    }
}
