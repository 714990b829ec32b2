package app.scenes5

/**
 * What SensorEventActionViewModel sends to its screen: leave the device control with nothing
 * selected (ClearSelection), the action was confirmed (ConfirmAction), or open the control of one
 * device (ScenesDeviceControlEvent, a ScenesNavigationEvent).
 */
sealed interface ScenesGroupsAction {
    data object ClearSelection : ScenesGroupsAction

    data object ConfirmAction : ScenesGroupsAction
}
