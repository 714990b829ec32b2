package camera.core

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias SurfaceUseCase = androidx.camera.core.UseCase
