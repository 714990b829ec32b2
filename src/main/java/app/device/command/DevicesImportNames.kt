package app.device.command

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias DeviceSource = app.device.command.DeviceCommandGateway
typealias DeviceProductFlow = app.device.command.CollectDelegate
