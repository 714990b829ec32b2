package app.fenneto.controller

import energy.ConsentViewActions

// The names the merged screen references (ScreenActionReference kinds 0, 25 and 26) call on their receivers.

/** The privacy screen's events under the name ScreenActionReference kind 0 sends them by. */
object ProfileEvent {
    /** The privacy options row (back and the energy terms row are sent as PanelKind.PRIMARY / TERTIARY directly). */
    val Default: PanelKind get() = PanelKind.SECONDARY
}

/** Sends the privacy screen's [event]. */
internal fun ProfileViewModel.onEvent(event: Any) = sendEvent(event)

/** The energy consent accepted (kind 25): the consent is given and the screen moves on. */
internal fun ConsentViewActions.onAccept() {
    setEnergyConsent(true)
    onProceed()
}

/** The energy consent declined (kind 26): the promo's "no thanks". */
internal fun ConsentViewActions.onDecline() = onNoThanks()
