package app.ui.click

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ClickGuard = app.ui.ClickGuard
