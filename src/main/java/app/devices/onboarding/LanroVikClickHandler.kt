/*
 * Reports a click pattern for the device whose button was clicked on the suggestions screen. The
 * kind given at construction picks the pattern: 0 sends Single, 1 sends Double and any other value
 * sends Long. Each is sent together with the state's clickedButtonDeviceId and source.
 */
package app.devices.onboarding

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState

/**
 * Click pattern handler lambda for the shortcuts remote suggestions screen.
 */
internal class LanroVikClickHandler(
    private val kind: Int,
    private val state: LanroVik2SuggestionsUiState,
    private val onPatternSelected: (String, ClickPattern, String) -> Unit,
    private val source: String,
) : (ClickPattern) -> Unit {
    override fun invoke(pattern: ClickPattern) {
        when (kind) {
            // When the state holds no clicked device id, nothing is reported.
            0 -> state.clickedButtonDeviceId?.let {
                onPatternSelected(
                    it,
                    ClickPattern.Single,
                    source
                )
            }
            1 -> state.clickedButtonDeviceId?.let {
                onPatternSelected(
                    it,
                    ClickPattern.Double,
                    source
                )
            }
            else -> state.clickedButtonDeviceId?.let {
                onPatternSelected(
                    it,
                    ClickPattern.Long,
                    source
                )
            }
        }
    }
}
