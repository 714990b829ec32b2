/*
 * Turns a loaded pair of shortcut buttons and scenes into screen state. It finds the first button
 * with an item whose innerId equals the view model's sceneLoader value, works out which press of
 * that button carries it, and stores the scenes, the button and the press in one state update.
 */
package app.devices.ui

import common.MultiButtonController
import app.device.model.BatteryProductItem
import device.DualShortcutButton
import app.device.model.MultiModeDualButtonController
import app.device.model.SingleShortcutButton
import app.scene.trigger.IndexedTrigger
import scene.UserScene

internal class SelectShortcutSuspend(
    private val viewModel: ShortcutButtonViewModel
) : suspend (Pair<List<BatteryProductItem>, List<UserScene>>) -> Unit {
    
    override suspend fun invoke(param: Pair<List<BatteryProductItem>, List<UserScene>>) {
        val (dbItems, loaderItems) = param
        
        // First button bound to the currently selected scene
        val selectedShortcutItem = dbItems.firstOrNull { item ->
            when(item) {
                is SingleShortcutButton -> item.item.innerId == viewModel.sceneLoader.value
                is MultiModeDualButtonController,
                is DualShortcutButton -> (item as MultiButtonController).items.values.any {
                    it.innerId == viewModel.sceneLoader.value
                }
            }
        }
        
        // No match gives no index, and a single button always gives IndexedTrigger(0); for a
        // multi-button controller the first key whose item matches wins, so items {k1→other,
        // k2→selected} yield k2.
        val pressType = when (selectedShortcutItem) {
            null -> null
            is SingleShortcutButton -> IndexedTrigger(0)
            is MultiModeDualButtonController,
            is DualShortcutButton -> (selectedShortcutItem as MultiButtonController).items.filter {
                        it.value.innerId == viewModel.sceneLoader.value
                    }.keys.firstOrNull()
        }
        
        viewModel.updateState { it ->
            it.copy(
                sceneItems = loaderItems,
                selectedShortcutButton = selectedShortcutItem,
                buttonIndex = pressType
            )
        }
    }
}
