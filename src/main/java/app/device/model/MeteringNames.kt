package app.device.model

/**
 * An outlet with no metering readings, under the name the scene device selection hands in the metering slot
 * when it builds outlets from the hub's devices (app.scenes4.DeviceSelectionViewModel): [NoMeteringData].
 */
typealias ReceiveTypeAudio = NoMeteringData
