package theme

// Names the dashboard sections (app.dashboard.ScreenSectionLambda) import under this package, as type aliases of the
// classes the code uses for them.

/** The app's colour palette. */
typealias AppColors = app.ui2.AppColors

/** The border widths. */
typealias Borders = app.tokens.Borders
