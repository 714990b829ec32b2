package devicepicker

import app.device.model.Speaker
import app.dialog2.DialogHost

/** What a speaker picker's cards call (DashboardItemRenderer kind 13): the dialog host. */
typealias DevicePickerActions = DialogHost

/** A speaker picker's state: the speakers, the one selected now and the one that plays. */
typealias DevicePickerState = app.dialog2.SoundControlState

/**
 * A speaker card's click handler: [kind] 0 hands the card's [device] to the host's showAction
 * (the speaker picked in the dialog).
 */
class DevicePickerLambda(
    private val actions: DevicePickerActions,
    private val device: Speaker,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> actions.showAction(device)
            else -> throw IllegalArgumentException("DevicePickerLambda kind $kind has no handler")
        }
    }
}
