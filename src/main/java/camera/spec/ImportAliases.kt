package camera.spec

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias SurfaceSpec = androidx.camera.core.impl.StreamSpec
