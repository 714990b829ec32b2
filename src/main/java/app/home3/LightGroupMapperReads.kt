package app.home3

import app.device.model.Light
import app.scenes.ScenesLightGroup
import app.talvonex.LightGroupMapper
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

/**
 * The edited scene's lights as one light group's display state (icon, on, lights by colour,
 * brightness, shared colour: [LightGroupMapper.toDisplayState]), as SceneRepository's deviceGroupMapper
 * maps each scene state; null while no scene is selected.
 */
internal operator fun LightGroupMapper.invoke(scene: DataState?): ScenesLightGroup? =
    scene?.let { LightGroupMapper.toDisplayState(it.lights()) }

/** The lights a scene acts on: a user scene's light devices, a wake-up scene's lights, a sensor scene's light actions. */
private fun DataState.lights(): List<Light> = when (this) {
    is UserScene -> devices.filterIsInstance<Light>()
    is WakeupScene -> lights.flatMap { it.lights }
    is WaterLeakSensorScene -> light.lights
    is OpenAndCloseSensorScene -> (openActions.light.lights + closeActions.light.lights).distinct()
}
