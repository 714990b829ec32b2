/*
 * Runs one zero-argument callback chosen by an integer id that is fixed at construction. invoke
 * casts the stored receiver to the type that id expects and calls one method on it, such as
 * sending an event, updating state, launching a coroutine, navigating up or hiding an overlay. The
 * caller must pair each id with a receiver of the matching type, or the cast throws
 * ClassCastException. Ids 20 and 21 behave the same, as do 23 and 24. Any id outside 0–28 runs the
 * same overlay-hide branch as 28.
 */
package app.scene.trigger2

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.home.ReorderRoomsFragment
import confirmation.ConfirmationActions
import kotlinx.coroutines.launch
import overlay.OverlayController
import reducers.StateReducer
import rooms.PrimaryActionEvent
import rooms.RoomsViewModel
import rooms.SecondaryActionEvent
import setup.SetupActions
import shortcutsettings.CloseEvent
import shortcutsettings.OpenInfoEvent
import shortcutsettings.ShortcutSettingsViewModel
import steps.StepActions
import triggerlist.TriggerListActions
import uiutils.OverlayUtils

class ActionCallback(
    private val receiver: Any?,
    private val actionId: Int
) : () -> Unit {
    /** The function-reference form (arity, receiver, owner, name, signature, flags, id) that ReorderRoomsContent builds. */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, actionId: Int) :
        this(receiver, actionId)

    override fun invoke() {
        when (actionId) {
            0 -> (receiver as ButtonTriggerViewModel).sendEvent(ShortcutEvent.None)
            1 -> (receiver as ButtonTriggerViewModel).sendEvent(ShortcutEvent.Tap)
            2 -> (receiver as ButtonTriggerViewModel).updateState(StateReducer(29))
            // The reassignment starts only when the state holds both a last reassign click and a
            // selected shortcut button; if either is null, this id does nothing.
            3 -> {
                val viewModel = receiver as ButtonTriggerViewModel
                val lastClick = viewModel.currentState().lastReassignClick
                if (lastClick != null) {
                    // In the stored pair, second is the reassignment target and first is the click
                    // pattern, and both are passed on to ReassignmentActions.
                    val target = lastClick.second
                    val pattern = lastClick.first
                    val btn = viewModel.currentState().selectedShortcutButton
                    if (btn != null) {
                        // The work runs in viewModelScope, so it is cancelled when the view model
                        // is cleared, and invoke returns before it finishes.
                        viewModel.viewModelScope.launch(block = ReassignmentActions(target, viewModel, null, pattern, btn))
                    }
                }
            }
            4 -> (receiver as ConfirmationActions).onConfirm()
            5 -> (receiver as ConfirmationActions).onDismiss()
            6 -> {
                // The referenced callback has no effect.
            }
            7 -> (receiver as SetupActions).onBack()
            8 -> (receiver as SetupActions).onPrimaryAction()
            9 -> (receiver as SetupActions).onSecondaryAction()
            10 -> (receiver as SetupActions).onHelp()
            11 -> (receiver as StepActions).onBack()
            12 -> (receiver as StepActions).onClose()
            13 -> (receiver as StepActions).onRetry()
            14 -> (receiver as StepActions).next()
            15 -> (receiver as TriggerListActions).onAddClick()
            16 -> (receiver as TriggerListActions).onCancelClick()
            17 -> (receiver as TriggerListActions).onSelectClick()
            18 -> (receiver as TriggerListActions).onRemoveClick()
            19 -> (receiver as TriggerListActions).onDoneClick()
            // Ids 20 and 21 both send CloseEvent, so either id closes the shortcut settings.
            20 -> (receiver as ShortcutSettingsViewModel).sendEvent(CloseEvent)
            21 -> (receiver as ShortcutSettingsViewModel).sendEvent(CloseEvent)
            22 -> (receiver as ShortcutSettingsViewModel).sendEvent(OpenInfoEvent)
            // Ids 23 and 24 both apply the same StateUpdate(10).
            23 -> (receiver as ShortcutSettingsViewModel).updateState(StateUpdate(10))
            24 -> (receiver as ShortcutSettingsViewModel).updateState(StateUpdate(10))
            25 -> (receiver as ReorderRoomsFragment).findNavController().navigateUp()
            26 -> (receiver as RoomsViewModel).sendEvent(PrimaryActionEvent)
            27 -> (receiver as RoomsViewModel).sendEvent(SecondaryActionEvent)
            // Id 28 and every unmatched id hide the anchor of the OverlayController receiver.
            28 -> OverlayUtils.hide((receiver as OverlayController).anchor)
            else -> OverlayUtils.hide((receiver as OverlayController).anchor)
        }
    }
}
