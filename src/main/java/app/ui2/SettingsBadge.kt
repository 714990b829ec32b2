package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The dot on the settings icon (ScreenScaffoldExtras' SettingsIconButton): drawn only while
 * [visible], in the accent colour when [highlighted], else in the banner colour.
 */
@Composable
fun SettingsBadge(visible: Boolean, highlighted: Boolean) {
    if (visible) {
        Box(
            Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(if (highlighted) AppTheme.colors.accent else AppTheme.colors.banner)
        )
    }
}
