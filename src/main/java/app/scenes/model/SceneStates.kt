package app.scenes.model

import app.device.model.Light
import scene.LightActions
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

// The edited scene (scene.DataState) under the names the scene-edit reducers (app.rooms.ui.ActionHandler kinds 5
// and 22) give its four kinds: a sensor scene with an open and a close selection of lights, a scene with one light
// selection (the water leak sensor scene), and the two kinds those reducers hand back unchanged.

/** The open-and-close sensor scene: its open and close actions are the two light selections. */
typealias SensorSceneItem = OpenAndCloseSensorScene

/** The water leak sensor scene: its light action is the scene's one light selection. */
typealias DeviceSceneItem = WaterLeakSensorScene

/** A user scene (left as it is by the sensor light selection). */
typealias SceneHeaderItem = UserScene

/** A wake-up scene (left as it is by the sensor light selection). */
typealias SceneLoadingItem = WakeupScene

/** A scene side's light selection: the lights, and whether the light action is on (set once lights are chosen). */
typealias DeviceSelection = LightActions

/** A light selection of [devices]; [isModified] switches the light action on. */
fun DeviceSelection(devices: List<Light>, isModified: Boolean): DeviceSelection = LightActions(isModified, devices)
