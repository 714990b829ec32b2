package app.navigation.destinations

/**
 * An event of the scene trigger screen (SceneTriggerViewModel): the trigger page to open next
 * (ToTimeTrigger, ToSensorTrigger, ToSunsetSunriseTrigger, ToControllerTrigger, ToDeviceControl) or
 * the fixed outcomes SceneDefault and SceneAction2's instances. The screen tells them apart by type
 * or by identity.
 */
abstract class SceneTrigger
