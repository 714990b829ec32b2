package app.dashboard.sensor

/** Ends the selection flow (the device to act on is gone), the same as an empty selection. */
object HubListEffect : DeviceEvent {
    override fun toString(): String = "HubListEffect"
}
