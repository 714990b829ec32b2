package app.plug.detail

import app.lights.detail.DeviceReachability
import app.ui2.StatusLabel

/** The insight card under a plug's power button: what its energy use shows. */
data class PlugInsight(val title: String?, val description: String?)

/**
 * The plug detail screen (StudioComposable kind 3): the banner's reachability and device names, on/off,
 * the status texts for an available / unavailable plug, and the energy insight, which shows only while
 * energy data is present and nothing is wrong with the plug.
 */
data class PlugDetailState(
    val reachability: DeviceReachability,
    val deviceNames: List<String>,
    val isOn: Boolean,
    val availableLabel: StatusLabel,
    val unavailableLabel: StatusLabel,
    val unavailableHint: StatusLabel,
    val hasEnergyData: Boolean,
    val hasIssue: Boolean,
    val insight: PlugInsight?,
)

/** What the plug detail screen calls: the offline banner's help, the power button, the insight card. */
interface PlugDetailActions {
    fun onRenleVelClick()

    fun toggleOnOff()

    fun goToInsight()
}
