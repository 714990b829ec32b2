package remote

/*
 * Names app.ui2.RemoteComposables.RemoteControlPanel gives the motion sensor screen's state and view
 * (app.obmetix.ui.SceneScreenComposable hands it a MotionSensorState and a RemoteActionView).
 */

/** The motion sensor screen's state. */
typealias RemoteControlState = app.obmetix.ui.MotionSensorState

/** The motion sensor screen's view callbacks. */
typealias RemoteControlActions = app.obmetix.ui.RemoteActionView
