package edittrigger

/** The edit-shortcut-button-trigger screen's view model under the name its fragment takes it by. */
typealias EditShortcutButtonTriggerViewModel = app.scenes.shortcutbutton.edit.EditShortcutViewModel
