package app.components

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import ui.text.IconResource

/**
 * [icon] drawn in the current content colour (RegionScreenContent's accessibility item); a null
 * [contentDescription] leaves it decorative for accessibility services.
 */
@Composable
fun AppIcon(icon: IconResource, contentDescription: String?) =
    Icon(painter = icon.painter(), contentDescription = contentDescription, tint = LocalContentColor.current)
