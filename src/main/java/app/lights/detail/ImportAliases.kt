package app.lights.detail

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias LightControlActions = app.lights.model.LightControlActions
