package app.device.dto

/**
 * What a device command is sent to: one device (SingleDeviceAction), the devices of one room
 * (RoomAction) or all devices of the kind (AllDevicesAction).
 */
abstract class DeviceDTO
