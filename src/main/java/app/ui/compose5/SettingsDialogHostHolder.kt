package app.ui.compose5

/**
 * A screen piece that holds a settings dialog host: [view] shows its dialog (ScreenAction kind 9 is that click).
 */
interface SettingsDialogHostHolder {
    fun view()
}
