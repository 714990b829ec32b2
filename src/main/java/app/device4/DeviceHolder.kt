package app.device4

/**
 * A boolean a switch callback sets (app.devices.onboarding.DispatchFunction kind 5: each switch change writes the new
 * state into [flag]; a null holder is left alone).
 */
class DeviceHolder {
    var flag: Boolean = false
}
