package actions

// The name imported under this package (app.ui2.SettingsComposables.StatefulContent), as a type alias of the class
// the code uses for it: the wake-up scene step's actions (SceneScreenLambda hands StatefulContent the scene's
// DeviceConfigViewModel).

typealias InfoActions = app.scenes4.DeviceConfigViewModel
