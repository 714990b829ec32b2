package app.model

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias DeviceDTO = app.device.dto.DeviceDTO
