package settings

import androidx.annotation.DrawableRes

/**
 * One row of a lowered settings list (app.ui.compose.DashboardItemRenderer kind 5): its [title], an optional
 * [subtitle] under it and an optional [icon] before it. The row's tap opens the entry, its trailing info button
 * runs the entry's action (both handed the entry).
 */
data class SettingsEntry(
    val title: String,
    val subtitle: String? = null,
    @DrawableRes val icon: Int? = null,
)
