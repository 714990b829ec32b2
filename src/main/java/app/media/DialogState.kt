package app.media

/**
 * The dialog a shortcut button's screen shows, kept in its state as dialogState (ScreenState2).
 */
interface DialogState
