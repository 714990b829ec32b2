package blur

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name SystemNavBarBlurView imports this by. */
typealias BlurInsetsHandler = app.injection.ActionDispatcher2
