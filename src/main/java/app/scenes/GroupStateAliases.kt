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
