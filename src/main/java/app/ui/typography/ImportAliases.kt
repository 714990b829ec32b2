package app.ui.typography

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AppTypography = app.ui2.TextVariant

/** The text roles (title, body ...) under the name the activity log's slot factory imports them by. */
typealias TextStyles = app.ui2.TextVariant
