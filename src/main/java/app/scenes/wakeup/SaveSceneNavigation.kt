package app.scenes.wakeup

import androidx.navigation.NavController
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.ResourceStatus
import timber.log.Timber

/**
 * The device selection's save outcome (app.ui2.DeviceSelectionScreen runs it each time the save status changes), as
 * the compiled SaveSceneCoroutine does it over a state holder: once saved, a new scene goes to the scene-saved
 * screen and an edited wake-up to its saved screen; an edit whose save failed is logged.
 */
fun SaveSceneCoroutine(navigator: NavController, state: DeviceSelectionUiState) {
    val saved = state.saveState is ResourceStatus.Success
    if (!state.editing) {
        if (saved) navigator.navigate(ToSceneSaved())
    } else if (saved) {
        navigator.navigate(R.id.toWakeUpSaved)
    } else {
        Timber.e("Failed to update scene")
    }
}
