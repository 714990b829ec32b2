package app.devices.ui.shortcut

import app.device.command.DeviceCommandHandler
import app.device.model.BatteryProductItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold

/**
 * The shortcut button screen's press source (ShortcutButtonViewModel's `resourceProvider.pressFlow()`): which of the
 * home's shortcut buttons the user pressed. A battery button sleeps and reports to the hub only when it is pressed,
 * so the button whose model changes in the home's devices ([DeviceCommandHandler.repository]) is the one pressed.
 */
class ShortcutPressSource(private val handler: DeviceCommandHandler) {

    private class PressScan(val buttons: List<BatteryProductItem>, val pressed: BatteryProductItem?)

    /**
     * Null until a button reports, then the button last pressed (in its latest form). The first list only shows
     * which buttons there are: a button that is new to the list counts as no press.
     */
    fun pressFlow(): Flow<BatteryProductItem?> =
        handler.repository.devices
            .map { devices -> devices.filterIsInstance<BatteryProductItem>() }
            .runningFold(PressScan(emptyList(), null)) { scan, buttons ->
                val previous = scan.buttons.associateBy { it.id }
                val pressed = buttons.firstOrNull { button -> previous[button.id].let { it != null && it != button } }
                PressScan(buttons, pressed ?: buttons.firstOrNull { it.id == scan.pressed?.id })
            }
            .map { it.pressed }
            .distinctUntilChanged()
}
