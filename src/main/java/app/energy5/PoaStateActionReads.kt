package app.energy5

import app.energy.EnergyUseCase
import app.energy3.dismissPoa

/*
 * The energy dashboard's power-of-attorney panel action (PoaStateAction, made by the panel with mode 1)
 * under the names it calls.
 */

/** The power-of-attorney page's address (the signed POA page with the app's callback), as the panel opens it. */
internal suspend fun EnergyUseCase.fetchHeader() = fetchPoaUrl()

/** The panel's navigation out of the dashboard: the event goes to the screen's action handler (the dashboard's events). */
internal fun EnergyDashboardViewModel.emit(showPointOfAttachmentFragmentPayload: EnergyAction) {
    sendEvent(showPointOfAttachmentFragmentPayload)
}

/** Opening the power-of-attorney web flow at [header], the page's address (GoToPoaWebView). */
internal fun SettingsDialogHost(header: String): EnergyAction = GoToPoaWebView(header)

/** What dismisses the "power of attorney is OK" banner: the dashboard's POA use case. */
internal val EnergyDashboardViewModel.poaOkHandler: EnergyUseCase get() = poaFlow

/** Dismisses the OK banner for good (stored, and the energy home updated at once). */
internal suspend fun EnergyUseCase.handle() = dismissPoa()
