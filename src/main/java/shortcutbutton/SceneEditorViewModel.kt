package shortcutbutton

/** The shortcut button selection screen's view model, under the name its fragment uses. */
typealias SceneEditorViewModel = app.scenes.shortcutbutton.DocumentViewModel
