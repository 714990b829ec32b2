package app.ui.components2

import androidx.lifecycle.ViewModel
import app.effect.ActionIcon
import app.effect.EnergyViewModel
import app.effect.goTo
import app.fenneto.controller.PanelKind
import app.fenneto.controller.ProfileViewModel
import app.home4.SceneEditViewModel
import app.consent.PrivacyViewModel
import app.rooms.ui.RoomListViewModel
import app.region2.LanguageCallbacks
import app.settings.ui.ObmeTixViewModel
import app.ui2.AppColors
import app.ui2.LightAppColors
import colorpicker.ColorPickerViewModel
import energy.ui.EnergyListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.dashboard.callbacks.TriggerSetupViewModel

// What AppConfigurator's top bars and the studio header read on the screens' view models under names they don't
// declare (the settings screens' back/close actions, the hub's forget action, the studio palette).

/** The palette the studio header's circles are drawn in (kind 28): the light one, as the room headers use. */
internal val AppColors.Companion.palette: AppColors get() = LightAppColors

/** The energy extras step's back (kind 6): dismisses the step. */
fun EnergyListener.goBack() = onDismiss()

/** The region and language screens' back (kind 16): their own back. */
fun LanguageCallbacks.goBack() = onBack()

/** The colour picker's done (kind 18): closes the colour modal by its back event. */
fun ColorPickerViewModel.dismissColorModal() = goBack()

/** The trigger setup's close (kind 11): leaves the setup as its back does (waiting on pending changes first). */
fun TriggerSetupViewModel.onClose() = onBack()

/** The privacy profile screen's back (kind 22): the back event its panel sends (PanelKind.PRIMARY). */
fun ProfileViewModel.goBack() = sendEvent(PanelKind.PRIMARY)

/** The yearly estimate step's back (kind 23): back to the screen the estimate was opened from. */
fun EnergyViewModel.onBack() = goTo(ActionIcon)

/** The hub settings' forget row (kind 3): asks the host for the confirmation sheet, whose confirm forgets the hub. */
fun ObmeTixViewModel.showForgetHubDialog() {
    screenRequest(FORGET_HUB).pending.value = true
}

/** The room picker's back (kind 8): the screen is left without moving the device; the host pops it. */
fun RoomListViewModel.onBack() = requestExit()

/** The scene options' back from editing (kind 12): the host leaves the edit screen. */
fun SceneEditViewModel.onEditBack() = requestExit()

/** The privacy page's back (kind 15): the host leaves the page. */
fun PrivacyViewModel.goBack() = requestExit()

/**
 * A request a screen's view model holds for the host that shows the screen (leave the screen, show the forget-hub
 * sheet) when the view model has no event channel of its own: [pending] turns true when asked; the host acts on it
 * and sets it back. Kept on the view model (ViewModel.addCloseable), so it lives and ends with it.
 */
class ScreenRequest : AutoCloseable {
    val pending = MutableStateFlow(false)

    override fun close() {
        pending.value = false
    }
}

/** Names of the requests AppConfigurator's top bars and rows make. */
private const val EXIT = "exit"
private const val FORGET_HUB = "forgetHub"

/** The request [name] of this view model, made on first use. */
fun ViewModel.screenRequest(name: String): ScreenRequest {
    val key = "app.ui.components2.ScreenRequest.$name"
    return getCloseable<ScreenRequest>(key) ?: ScreenRequest().also { addCloseable(key, it) }
}

/** Whether this view model asks to leave its screen (for the host to collect). */
val ViewModel.exitRequested: StateFlow<Boolean> get() = screenRequest(EXIT).pending

/** Asks the host to leave this view model's screen. */
fun ViewModel.requestExit() {
    screenRequest(EXIT).pending.value = true
}
