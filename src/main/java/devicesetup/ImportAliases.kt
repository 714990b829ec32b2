package devicesetup

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias StateAction = app.profiles.model.StateAction
