package app.ui.components

// Names the dashboard files (app.home2.ComposeScreenContent) import under this package, as type aliases of the classes the code uses for them.

typealias AppColors = app.ui2.AppColors
typealias DimensionResources = app.ui2.DimensionResources

/** The list rows (components.ListItems; the sensor action card's link row is its listItem in app.dashboard.control). */
typealias ListItems = components.ListItems
