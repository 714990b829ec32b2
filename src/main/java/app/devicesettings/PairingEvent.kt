package app.devicesettings

/** One-off events of the device's room screen. */
sealed class PairingEvent {
    /** The device is saved (or the status closed): close the screen. */
    data object Dismiss : PairingEvent()

    /** Saving failed. */
    data object Error : PairingEvent()

    data object Back : PairingEvent()

    /** Load the rooms again. */
    data object Load : PairingEvent()
}
