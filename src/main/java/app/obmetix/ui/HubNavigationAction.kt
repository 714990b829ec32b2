package app.obmetix.ui

/**
 * Where the motion sensor screen sends its host, handled by [MotionSensorEventHandler]: the
 * fixed [ScenesLoadState] instances (leave, device list, schedule, sunset/sunrise, hub settings)
 * and the per-sensor [GoToEdit] and [GoToConnectDevices].
 */
abstract class HubNavigationAction
