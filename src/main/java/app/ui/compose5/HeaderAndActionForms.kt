package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui2.IconTextButton
import components.Headers

/**
 * A section header as the device-selection screen calls it: [title] as a heading with
 * [description] below it in the secondary tone (the two-line header of components.Headers).
 */
@Composable
fun SectionHeader(title: String, description: String) =
    Headers.twoLineHeader(title, description, currentComposer, 0)

/**
 * A top-bar action as the room screen calls it: [text] with the icon [iconResId] as one button,
 * tappable only while [enabled]; a tap calls [onClick].
 */
@Composable
fun TextBlock(text: String, enabled: Boolean, iconResId: Int, onClick: () -> Unit) =
    IconTextButton(label = text, enabled = enabled, iconRes = iconResId, onClick = onClick)
