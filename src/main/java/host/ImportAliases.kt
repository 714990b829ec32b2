package host

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ActivityHolder = app.ui.ActivityContextHolder
