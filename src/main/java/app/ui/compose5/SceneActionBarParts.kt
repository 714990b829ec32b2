package app.ui.compose5

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.ui.components.ItemStyleDefault
import app.ui2.AppTheme
import app.ui2.ButtonType
import app.ui2.getIconResId
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import app.tokens.Dimens
import scene.UserScene

/**
 * The style of the dashboard scene card's action buttons (SceneActionBar.renderSceneActions:
 * `style = ButtonStyle`): the default button style.
 */
val ButtonStyle: ButtonType get() = ItemStyleDefault

/**
 * A round icon-only button (the scene card's play and click-pattern actions): [icon] drawn on the
 * accent colour for the default [style], on the accent container for any other; a tap calls [onClick].
 */
@Composable
fun ActionButton(icon: Int, contentDescription: String?, modifier: Modifier = Modifier, style: ButtonType, onClick: () -> Unit) {
    val colors = AppTheme.colors
    val filled = style == ItemStyleDefault
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = if (filled) colors.accent else colors.accentContainer,
            contentColor = if (filled) colors.onAccent else colors.textPrimary,
        ),
    ) {
        Icon(painter = painterResource(icon), contentDescription = contentDescription)
    }
}

/** A row's icon: [icon] in the theme's icon colour ([IconComposable]'s icon form). */
@Composable
fun IconComposable.icon(icon: Painter, contentDescription: String?, modifier: Modifier = Modifier) =
    Icon(painter = icon, contentDescription = contentDescription, modifier = modifier, tint = AppTheme.colors.icon)

/**
 * The shortcut button's scene bar over its picture (SceneScreensKt.BatteryStatusPanel): the icon of
 * each scene the button runs; with none, the play button ([SceneActionBar.renderSceneActions]'s
 * empty form) whose tap connects a new scene ([onConnectNewSceneClick]).
 */
@Composable
fun SceneActionBar(scenes: List<UserScene>, onConnectNewSceneClick: () -> Unit) {
    if (scenes.isEmpty()) {
        SceneActionBar.renderSceneActions(sceneActions = emptyList(), onClick = onConnectNewSceneClick)
        return
    }
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        scenes.forEach { scene ->
            Icon(
                painter = painterResource(getIconResId(scene.icon)),
                contentDescription = scene.name,
                tint = AppTheme.colors.icon,
            )
        }
    }
}
