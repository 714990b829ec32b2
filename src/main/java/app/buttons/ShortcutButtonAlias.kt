package app.buttons

// A name imported under this package, as a type alias of the class the code uses for it.

/**
 * A shortcut button or remote as ShortcutButtonViewModel saves a scene on its press: any of the battery buttons
 * (single, dual, multi-mode), as the control's scene choice (app.feedback.SaveSceneCoroutine) takes it.
 */
typealias ShortcutButton = app.device.model.BatteryProductItem
