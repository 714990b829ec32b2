package sensorstate

/**
 * What a sensor push settings screen shows (components.ServiceStatusHolder.content; RouteScreens' water leak
 * sensor route casts the view model's state to it): whether the settings are still loading, whether the
 * screen can be used, and the sensor's settings as last read (activitylog.SettingsPayload holds them).
 */
interface StateContent {
    val isLoading: Boolean
    val isEnabled: Boolean
    val sensorSettings: Any?
}
