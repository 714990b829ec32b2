package energy.poa

/**
 * A one-time effect of the power-of-attorney screen, sent by PoaViewModel and handled once by the
 * screen (for example PoaUrlEffect: open the provider's page).
 */
interface PoaEffect

/** Sent after the step is skipped: the flow goes on to the hub. */
data object ShowHub : PoaEffect

/** Sent when the screen reports its own event through sendPoaUiEvent. */
data object PoaUiEvent : PoaEffect
