package editablescreen

/** The shortcut remote's view model, whose top bar's edit button (app.estimate.ComposeLambda kind 22) opens the remote's edit screen. */
typealias EditableViewModel = app.lanrovik.LanroVikViewModel
