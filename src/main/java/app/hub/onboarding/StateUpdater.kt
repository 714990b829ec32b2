/*
 * Applies one boolean to a state object and returns the updated copy; kind picks the state type
 * and the field. The receiver is cast to the type its kind expects, and a wrong type throws
 * ClassCastException. Kinds 7 and 9 give the same result, and so do 10 and 11.
 */
package app.hub.onboarding

import app.onboarding.HubNotFoundState
import app.trigger.ui.SettingsDialogHost
import app.trigger.ui.SceneState

class StateUpdater(private val flag: Boolean, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any = when (kind) {
        // The receiver is only type-checked and a fresh SonosScreen is built: with flag true it is
        // SonosScreen(false, true).
        0 -> { receiver as SonosScreen; SonosScreen(!flag, flag) }
        1 -> { val state = receiver as app.jalravia.JalraViaSelectState; state.copy(phoneRebootNeeded = flag) }
        2 -> { val state = receiver as app.scenes2.SceneEditState; state.copy(iconPickerVisible = flag) }
        3 -> { val state = receiver as app.hub2.SceneEditState; state.copy(iconPickerVisible = flag) }
        4 -> { receiver as HubNotFoundState; HubNotFoundState(flag) }
        // Both error flags are always cleared, whatever flag is; only showNoInternetOldHub follows
        // it.
        5 -> { val state = receiver as app.hub3.JalraViaUpdateHubState; state.copy(showUpdateError = false, showUpdateTimeout = false, showNoInternetOldHub = flag) }
        6 -> { val state = receiver as app.createroom.CreateRoomState; state.copy(nextButtonEnabled = flag) }
        // A true flag shows the delete-trigger dialog and a false flag hides any dialog, so false
        // never leaves an old dialog open.
        7 -> { val state = receiver as SceneState; state.copy(dialogState = if (flag) SettingsDialogHost.DELETE_TRIGGER else SettingsDialogHost.HIDDEN) }
        8 -> { val state = receiver as SceneState; state.copy(dialogState = if (flag) SettingsDialogHost.DISCARD else SettingsDialogHost.HIDDEN) }
        9 -> { val state = receiver as SceneState; state.copy(dialogState = if (flag) SettingsDialogHost.DELETE_TRIGGER else SettingsDialogHost.HIDDEN) }
        10 -> { val state = receiver as app.home5.State; state.copy(isShortcutsLayout = flag) }
        11 -> { val state = receiver as app.home5.State; state.copy(isShortcutsLayout = flag) }
        // Every kind above 12, and every negative kind, ends up in the consent branch below.
        12 -> { val state = receiver as app.minovel.SpeakerState; state.copy(showIterationShield = flag) }
        else -> { val state = receiver as energy.ConsentState; state.copy(hideConsent = flag) }
    }
}
