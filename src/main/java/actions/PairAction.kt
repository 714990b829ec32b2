package actions

import app.device.model.BatteryProductItem
import app.devices.ui.ShortcutButtonViewModel
import kotlinx.coroutines.flow.update

/**
 * A card's click handler over two values (app.ui.compose.LambdaDispatcher): [kind] 16 picks the
 * shortcut button [second] in the picker of the view model [first] (its state's
 * selectedShortcutButton).
 */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            16 -> {
                val button = second as BatteryProductItem
                (first as ShortcutButtonViewModel).uiState.update { it.copy(selectedShortcutButton = button) }
            }
            else -> throw IllegalArgumentException("PairAction kind $kind has no handler")
        }
    }
}
