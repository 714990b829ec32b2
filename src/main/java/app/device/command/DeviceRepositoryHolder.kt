package app.device.command

/** A device command task with the repository it writes to (DeviceValueSaver's owner): DeviceCommandHandler. */
typealias DeviceRepositoryHolder = DeviceCommandHandler
