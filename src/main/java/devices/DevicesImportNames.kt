package devices

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias SingleRemote = app.device.model.Single
