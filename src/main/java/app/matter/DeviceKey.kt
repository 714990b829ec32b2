package app.matter

/**
 * What [DeviceId] stands for; it has no member of its own.
 */
interface DeviceKey
