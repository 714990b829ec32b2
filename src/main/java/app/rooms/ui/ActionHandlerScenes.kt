package app.rooms.ui

import app.device.model.Light
import app.device.model.ProductSummary
import app.scenes.SceneItem
import scene.CloseActions
import scene.LightActions
import scene.OpenActions
import scene.OpenAndCloseSensorScene
import scene.SceneActions
import scene.WaterLeakSensorScene

// The edited scene's parts under the names ActionHandler's scene reducers (kinds 5 and 22) read and copy them by
// (app.scenes.model names the scene kinds): a sensor scene's open and close actions are its two "configs", each
// config's light action its "selection", a selection's lights its "devices" and its enabled flag "isModified".

/** The actions the sensor scene runs when the sensor opens. */
internal val OpenAndCloseSensorScene.openConfig: OpenActions
    get() = openActions

/** The actions the sensor scene runs when the sensor closes. */
internal val OpenAndCloseSensorScene.closeConfig: CloseActions
    get() = closeActions

/** The scene with its open and close actions replaced. */
internal fun OpenAndCloseSensorScene.copy(openConfig: OpenActions, closeConfig: CloseActions): OpenAndCloseSensorScene =
    copy(openActions = openConfig, closeActions = closeConfig)

/** One side's light action. */
internal val SceneActions.selection: LightActions
    get() = light

/** The open actions with another light action. */
internal fun OpenActions.copy(selection: LightActions): OpenActions = copy(light = selection)

/** The close actions with another light action. */
internal fun CloseActions.copy(selection: LightActions): CloseActions = copy(light = selection)

/** The water leak sensor scene's light action. */
internal val WaterLeakSensorScene.selection: LightActions
    get() = light

/** The water leak sensor scene with another light action. */
internal fun WaterLeakSensorScene.copy(selection: LightActions): WaterLeakSensorScene = copy(light = selection)

/** The lights the light action drives. */
internal val LightActions.devices: List<Light>
    get() = lights

/** Whether the light action is on (it is switched on once lights are chosen, and stays on). */
internal val LightActions.isModified: Boolean
    get() = enabled

/** The light action with other lights. */
internal fun LightActions.copy(devices: List<Light>): LightActions = copy(lights = devices)

/** The devices of a scene's device group. */
internal fun SceneItem.entries(): List<ProductSummary> = items

/**
 * A light marked as chosen for the scene side (ActionHandler kind 5 marks every light of the sensor's group). A light
 * action's chosen lights are the ones it lists, so a light holds no selection flag of its own: the marked light is
 * the light as it stands, which the selection then lists.
 */
internal fun app.device.model.LightDevice.copy(@Suppress("UNUSED_PARAMETER") isSelected: Boolean): app.device.model.LightDevice = this

/** A light set marked as chosen, with its members (each marked the same way). */
internal fun app.device.model.LightDeviceSet.copy(
    @Suppress("UNUSED_PARAMETER") isSelected: Boolean,
    members: List<app.device.model.LightDevice>,
): app.device.model.LightDeviceSet = copy(members = members)
