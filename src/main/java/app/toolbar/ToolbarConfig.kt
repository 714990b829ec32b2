package app.toolbar

/**
 * A screen toolbar's configuration (app.ui2.SunsetSunriseContent): its [title] and one action ([onActionClick]),
 * enabled while [isActionEnabled]; while [isLoading] the action shows progress instead.
 */
data class ToolbarConfig(
    val title: String,
    val isLoading: Boolean = false,
    val isActionEnabled: Boolean = true,
    val onActionClick: () -> Unit,
)
