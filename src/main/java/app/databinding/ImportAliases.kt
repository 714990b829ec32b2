package app.databinding

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias FragmentContainerBinding = app.camera.compat.FrameContainerBinding
