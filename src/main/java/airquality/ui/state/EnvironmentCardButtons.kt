package airquality.ui.state

import app.ui2.ButtonType
import compose2.PanelButton

/**
 * A dialog's action button: its label [text], drawn in [style], calling [onClick] (the permission
 * dialog's go-to-settings button, PermissionComposables.ShowPermissionDialog).
 */
fun EnvironmentCardContent(text: String, style: ButtonType, onClick: () -> Unit): PanelButton =
    PanelButton(label = text, variant = style, onClick = onClick)
