package app.studio

/**
 * Which system insets a screen scaffold keeps its content clear of: the status bar on top, the
 * navigation bar below, and the keyboard while it is open.
 */
data class ScaffoldConfig(
    val statusBarsPadding: Boolean = true,
    val navigationBarsPadding: Boolean = true,
    val imePadding: Boolean = true,
)
