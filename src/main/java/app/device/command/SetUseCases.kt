package app.device.command

// The light colour commands under the names the light/room colour screen gives them.

/** Sets a colour (hue and saturation): DeviceQueryGateway's updateDevice. */
typealias SetLightUseCase = DeviceQueryGateway

/** Sets a colour temperature: DeviceWriteGateway's writeSetting. */
typealias SetRoomUseCase = DeviceWriteGateway

/** Sets a light's adaptive profile: DeviceCommandGateway's sendQuery. */
typealias SetFenneToUseCase = DeviceCommandGateway
