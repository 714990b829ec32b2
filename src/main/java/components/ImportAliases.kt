package components

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ButtonSize = app.ui.components.ButtonSize
typealias IconButtonSize = app.ui.components.IconButtonSize
typealias Borders = app.tokens.Borders
typealias Images = widgets.Images

/** The app theme (app.ui2.AppTheme: its colours, and the theme wrapper) under the name the power-on settings screen imports it by. */
typealias SkapaTheme = app.ui2.AppTheme

/** The screen scaffold (top bar and content) under the name LanroVikTwoSuggestionsFragment imports it by. */
typealias ScreenScaffold = app.studio.TopBarLayout

/** The app theme's colours (app.ui2.themeColors). */
@androidx.compose.runtime.Composable
fun themeColors(): app.ui2.AppColors = app.ui2.themeColors()
