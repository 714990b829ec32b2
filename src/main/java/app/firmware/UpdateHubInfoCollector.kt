/*
 * Draws each UI state emission on the debug update screen: the hub info text, plus the
 * channel-switch button's label, enabled flag and click handler. All of these come from the same
 * state, so they stay in step.
 */
package app.firmware

import app.devices.onboarding.ViewClickListener
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.DebugUpdateFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel.AlphaDevSwitchState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState

class UpdateHubInfoCollector(private val fragment: DebugUpdateFragment) :
    suspend (UpdateViewModelUiState) -> Unit {

    /** The compiled form's constructor (the screen, then the continuation slot, which stays unused). */
    constructor(fragment: DebugUpdateFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(fragment)

    override suspend fun invoke(uiState: UpdateViewModelUiState) {
        val hubInfoText = uiState.hubInfoText
        // binding!! throws if the binding is null when a state arrives.
        val mtvHubInfo = this.fragment.binding!!.mtvHubInfo
        mtvHubInfo.setText(hubInfoText)
        val alphaDevSwitchState = uiState.alphaDevSwitchState
        val btSwitchToAlphaOrDev = this.fragment.binding!!.btSwitchToAlphaOrDev
        // Only the two SWITCH_TO states enable the button. UNKNOWN, FAILED and SWITCHING show a
        // label but cannot be clicked.
        val canSwitch = alphaDevSwitchState === AlphaDevSwitchState.SWITCH_TO_DEV || alphaDevSwitchState === AlphaDevSwitchState.SWITCH_TO_ALPHA
        btSwitchToAlphaOrDev.setEnabled(canSwitch)
        btSwitchToAlphaOrDev.setText(when (alphaDevSwitchState) {
            AlphaDevSwitchState.SWITCH_TO_ALPHA -> "Switch to ALPHA channel"
            AlphaDevSwitchState.SWITCH_TO_DEV -> "Switch to DEV channel"
            AlphaDevSwitchState.UNKNOWN -> "Unknown channel"
            AlphaDevSwitchState.FAILED -> "Failed to switch"
            AlphaDevSwitchState.SWITCHING -> "Switching..."
        })
        // Replaced on each emission so that a click acts on the switch state currently shown.
        btSwitchToAlphaOrDev.setOnClickListener(ViewClickListener(8, alphaDevSwitchState, this.fragment))
    }
}
