package app.lights.detail

import app.lights.presets.ColorPreset
import app.ui2.StatusLabel

/**
 * The light detail screen (StudioComposable kind 1): the banner's reachability and device names, on/off,
 * the light's colour (ARGB) and level (0..1), the status texts for an available / unavailable light,
 * what the light supports and its colour presets.
 */
data class LightDetailState(
    val reachability: DeviceReachability,
    val deviceNames: List<String>,
    val isOn: Boolean,
    val color: Int,
    val level: Float,
    val availableLabel: StatusLabel,
    val unavailableLabel: StatusLabel,
    val unavailableHint: StatusLabel,
    val capabilities: LightCapabilities,
    val presets: List<ColorPreset>,
    val selectedPreset: ColorPreset?,
)
