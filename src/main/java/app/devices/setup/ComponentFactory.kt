package app.devices.setup

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset

/**
 * A click action of the circadian setup screen. Kind 1 (the "Off" card, ui's CircadianListSection):
 * picks [preset] for the device, handing the device id, the preset's id and the preset to
 * [updateCircadianSetup] as a tap on a preset card does (CircadianPresetContent).
 */
class ComponentFactory(
    private val updateCircadianSetup: (String, String, Any) -> Unit,
    private val deviceId: String,
    private val preset: CircadianPreset,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> updateCircadianSetup(deviceId, preset.id.toString(), preset)
        }
    }
}
