package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ActionIcons
import app.ui.components.AlternateActionIcons

/** The scene row's toggle look when its scene is on: the action icon in the accent colour. */
val ActionIcons.Selected: ButtonType get() = AlternateActionIcons

/** The scene row's toggle look when its scene is off: the plain action icon. */
val ActionIcons.Unselected: ButtonType get() = ActionIcons

/**
 * The icon action button in SceneItem's form: the drawable [icon] in the [indicator] look
 * ([ActionIcons.Selected] / [ActionIcons.Unselected]); a tap calls [onClick].
 */
@Composable
fun ActionButton(
    icon: Int,
    modifier: Modifier = Modifier,
    indicator: ButtonType,
    onClick: () -> Unit,
    contentDescription: String?,
) = ActionButton(modifier = modifier, iconId = icon, contentDescription = contentDescription, colorFilter = indicator, onClick = onClick)
