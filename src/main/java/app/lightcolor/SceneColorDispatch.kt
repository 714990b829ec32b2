package app.lightcolor

import app.continuations.EditScenesActionDispatcher
import app.devicecontrol.editLights
import app.devicecontrol.withSwatch
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import scene.DataState
import scene.OpenAndCloseSensorScene

/**
 * A change that every light of the edited scene shares (the scene colour picker's pick): set through
 * [setSharedProperty], written into the scene when the edit is dispatched.
 */
class SceneLightsEdit internal constructor() {
    internal var swatch: ColorSwatch? = null

    /** The colour every light of the scene takes (the key names the property: the swatch). */
    fun setSharedProperty(property: ColorSwatch.Companion, value: ColorSwatch) {
        swatch = value
    }

    internal fun applyTo(scene: DataState): DataState {
        val picked = swatch ?: return scene
        return when (scene) {
            // Both sides of an open/close sensor scene share the colour.
            is OpenAndCloseSensorScene ->
                scene.editLights(null, true) { it.withSwatch(picked) }.editLights(null, false) { it.withSwatch(picked) }
            else -> scene.editLights(null, null) { it.withSwatch(picked) }
        }
    }
}

/** The scene colour picker's form of dispatchAction: the shared change written into the edited scene. */
fun EditScenesActionDispatcher.dispatchAction(edit: SceneLightsEdit.() -> Unit) {
    val change = SceneLightsEdit().apply(edit)
    repository.updateScene { change.applyTo(it) }
}
