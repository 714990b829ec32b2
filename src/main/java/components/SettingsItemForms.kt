package components

import androidx.compose.runtime.Composable

/**
 * A settings row with an [enabled] flag (app.ui.compose5.SettingsItem: icon, title, subtitle, chevron), as the
 * location-settings row of the hub settings draws it (app.devices.ui.SceneComposableLambda kind 3): while not enabled
 * a tap does nothing.
 */
@Composable
fun SettingsItem(iconRes: Int, title: String, enabled: Boolean, subtitle: String?, onClick: () -> Unit) =
    app.ui.compose5.SettingsItem(icon = iconRes, title = title, subtitle = subtitle, onClick = { if (enabled) onClick() })

/** An option row with [text] in [style] (kit's app.ui2.LabeledOptionRow, under its argument names here); a tap calls [onClick]. */
@Composable
fun LabeledOptionRow(
    text: String,
    style: app.ui2.ButtonType,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) = app.ui2.LabeledOptionRow(label = text, modifier = modifier, style = style, onClick = onClick)
