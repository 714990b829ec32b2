package app.device.command

// Names the first commit imports under this package (devices' files), as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias DeviceSource = app.device.command.DeviceCommandGateway
typealias DeviceProductFlow = app.device.command.CollectDelegate
