package info

// The name imported under this package (app.ui2.SettingsComposables.StatefulContent), as a type alias of the class
// the code uses for it: the wake-up scene step's state (app.scenes.wakeup.SceneScreenLambda hands StatefulContent an
// app.trigger.ui.SceneState).

typealias InfoState = app.trigger.ui.SceneState
