package app.scenes5

/**
 * An event of the sensor event action screen that navigates: ScenesDeviceControlEvent opens a
 * device's control.
 */
sealed interface ScenesNavigationEvent : ScenesGroupsAction
