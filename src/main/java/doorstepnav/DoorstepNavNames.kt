package doorstepnav

/** The doorstep actions' "select a scene for this remote" directions (deviceId, then three optional values). */
typealias ToSelectScene = app.devices.doorstep.ToSelectScene

/**
 * The doorstep actions' switch tables over device type and family (motion sensor 1 ... blinds controller 7;
 * outlet 1 ... sensor 7), read by the lights card's `when` (ActionDispatcher kind 28).
 */
typealias DoorstepWhenMappings = app.devices.doorstep.DeviceTypeSwitchMap
