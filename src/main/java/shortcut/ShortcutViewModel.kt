package shortcut

// The shortcut button screen's view model (its click pattern picker: LambdaDispatcher kind 6) under the name
// LambdaDispatcher imports it by.

typealias ShortcutViewModel = app.shortcut.ShortcutViewModel
