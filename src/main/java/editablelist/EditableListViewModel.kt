package editablelist

/**
 * The single shortcut button screen's view model, whose top bar's edit button (app.estimate.ComposeLambda
 * kind 23, built by app.shortcut.ShortcutScreenLambda) opens the button's edit screen.
 */
typealias EditableListViewModel = app.shortcut.ShortcutViewModel
