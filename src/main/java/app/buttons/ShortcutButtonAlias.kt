package app.buttons

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/**
 * A shortcut button or remote as ShortcutButtonViewModel saves a scene on its press: any of the battery buttons
 * (single, dual, multi-mode), as the control's scene choice (app.feedback.SaveSceneCoroutine) takes it.
 */
typealias ShortcutButton = app.device.model.BatteryProductItem
