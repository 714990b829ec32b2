package app.battery

/**
 * A battery device's charge as its indicator shows it (app.devices.onboarding.ScreenLambda kind 6): the [level] in
 * percent (-1 when the device hasn't told it) and whether it is charging now.
 */
data class BatteryUiState(val level: Int, val isCharging: Boolean)
