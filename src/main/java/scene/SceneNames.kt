package scene

// The scene kinds under the names app.battery.actions.SceneStateReducer imports them by (the
// other importers of scene.Scene read it as DataState too).

/** A scene of any kind: user, wake-up or sensor scene. */
typealias Scene = DataState

/** A scene an open/close sensor starts. */
typealias EventScene = OpenAndCloseSensorScene

/** A scene that runs at a set time (wake-up). */
typealias ScheduledScene = WakeupScene

/** A scene the system runs for a water leak sensor. */
typealias SystemScene = WaterLeakSensorScene
