package app.shortcut2

/**
 * The single shortcut button screen's "the shown button is gone" event, under the name its loader
 * (ScreenLoadCoroutine) sends it by: the screen closes (app.estimate.ScreenEventHandler kind 10).
 */
object SonosScreen : SettingsDialogHost()
