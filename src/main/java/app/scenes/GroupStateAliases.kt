package app.scenes

/**
 * The dashboard's scene groups under the names DeviceHelper.toDeviceTypeFamily gives them: one group kind
 * for each device family (the sealed SceneGroup and its five data classes).
 */
typealias ProductItemGroup = SceneGroup

typealias OutletGroupState = ScenesOutletGroup

typealias BlindsGroupState = ScenesBlindGroup

typealias SpeakerGroupState = ScenesSpeakerGroup

typealias AirPurifierGroupState = ScenesAirPurifierGroup

// The scene groups and the air purifier's scene states under the names the device list's item mapper
// (app.devices6.DevicesItemMapper) imports them by.
typealias DeviceStatusGroup = ScenesSpeakerGroup

typealias Status2Group = ScenesAirPurifierGroup

typealias Status3Group = ScenesBlindGroup

typealias TimerGroup = ScenesOutletGroup

typealias PurifierOff = ResetAction

typealias PurifierTurbo = IdleTrigger

typealias PurifierUnavailable = NoOpAction
