package app.lightcolor

import app.continuations.EditScenesActionDispatcher
import app.devicecontrol.editLights
import app.devicecontrol.withSwatch
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import scene.DataState

/**
 * A change that the lights the scene colour picker was opened for share (its pick): set through
 * [setSharedProperty], written into the scene when the edit is dispatched.
 */
class SceneLightsEdit internal constructor() {
    internal var swatch: ColorSwatch? = null

    /** The colour every light of the scene takes (the key names the property: the swatch). */
    fun setSharedProperty(property: ColorSwatch.Companion, value: ColorSwatch) {
        swatch = value
    }

    /** The pick on the lights that [LightSwatchCollector] reads the palette from: [lightId]'s (all for null), on the side [isOpen] names. */
    internal fun applyTo(scene: DataState, lightId: String?, isOpen: Boolean?): DataState {
        val picked = swatch ?: return scene
        return scene.editLights(lightId, isOpen) { it.withSwatch(picked) }
    }
}

/** The scene colour picker's form of dispatchAction: the shared change written into the edited scene, on its lights. */
context(LightColorViewModel)
fun EditScenesActionDispatcher.dispatchAction(edit: SceneLightsEdit.() -> Unit) {
    val change = SceneLightsEdit().apply(edit)
    repository.updateScene { change.applyTo(it, this@LightColorViewModel.lightId, this@LightColorViewModel.isOpen) }
}
