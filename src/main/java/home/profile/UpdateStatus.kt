package home.profile

/**
 * One step of the hub's firmware update as the OTA poll emits it: the update's progress
 * ([FirmwareUpdate]) or a state of the hub itself ([HubStatus]).
 */
sealed class UpdateStatus
