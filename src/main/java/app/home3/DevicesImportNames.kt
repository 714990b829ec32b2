package app.home3

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias DevicesRepository = app.devices5.DevicesRepository
