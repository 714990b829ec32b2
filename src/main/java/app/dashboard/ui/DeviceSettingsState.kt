@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState

/**
 * The device selection's top-bar title as the compiled body DeviceSelectionScreens.java (kinds 3, outside editing,
 * and 4, while editing) and DeviceSelectionFooter.java (kind 0) hand to the ScreenScaffold bars: the scene's name from
 * the current [state] (as app.ui2.AppBar shows it), read at each composition.
 */
class DeviceSettingsState(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0, 3, 4 -> invokeComposable(composer) { Text((state.value as DeviceSelectionUiState).sceneName) }
            else -> throw IllegalStateException("No device selection title of kind $kind")
        }
    }
}
