package app.hub.ui

/**
 * The hub scene screen's event asking its host to open the app's system settings (to grant the location
 * permission); sent by the permission dialog's "go to settings" (app.ui2.onSettingsClicked).
 */
object OpenAppSettings : HubUiEvent()
