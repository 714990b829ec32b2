package home.profile

/** Hub states that the OTA poll emits without update details. */
sealed class HubStatus : UpdateStatus() {
    /** The firmware is current; the poll ends. */
    data object UpToDate : HubStatus()

    /** The hub does not answer (it reboots while installing); the poll retries. */
    data object Offline : HubStatus()
}
