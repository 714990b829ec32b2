@file:JvmName("SectionTitleText")

package app.ui.compose5

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.text.IconValue

/**
 * Draws [icon] tinted with [tint], by default the current content colour. A null
 * [contentDescription] leaves the icon decorative for accessibility services.
 */
@Composable
@JvmName("SectionTitle")
fun SectionTitleText(
    icon: IconValue,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painter = icon.painter(), contentDescription = contentDescription, modifier = modifier, tint = tint)
}
