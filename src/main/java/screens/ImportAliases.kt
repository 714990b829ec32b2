package screens

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias UpdateComponents = app.ui2.UpdateComponents

typealias Checkboxes = app.ui.common.Checkboxes
typealias ColorResources = app.ui.common.ColorResources
typealias CornerShapes = app.tokens.CornerShapes
typealias Dividers = app.ui.common.Dividers
typealias Painters = app.ui.common.Painters
typealias ThemeColors = app.ui2.ThemeColors

/** The sound remote button's audio source screen's state and view model (ScreenComposables.StateBanner; app.welneRia). */
typealias SelectionState = app.welneRia.ScreenState2
typealias SelectionViewModel = app.welneRia.WelneRiaViewModel

/** The screens' scaffold helpers (the update screen's list scaffold: app.settings.ui.SettingsItemContent mode 1). */
typealias ScreenComponents = app.ui2.ScreenComposables3
