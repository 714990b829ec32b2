package binding

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ActivityDebugBinding = app.camera.compat.CoordinatorBinding
typealias GoogleActivityMvvm = app.camera.compat.ConstraintLabelBinding
