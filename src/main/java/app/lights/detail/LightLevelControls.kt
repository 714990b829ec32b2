package app.lights.detail

import app.lights.presets.ColorPreset

/**
 * What the light detail screen (StudioComposable kind 1) calls on its actions: the offline banner's help,
 * the on/off button, the level track and the preset row. Its actions are handed in as [LightDetailActions]
 * (the secondary constructor's type), so a light detail view model implements both
 * (StudioComposable reads these through app/ui/overlay/LightDetailActionsReads.kt).
 */
interface LightLevelControls {
    fun onRenleVelClick()

    fun toggleOnOff()

    fun setLevel(level: Float)

    fun selectPreset(preset: ColorPreset)
}
