package app.home5

/** The energy consent screen's one-off events (app.callbacks.EnergyConsentViewModel). */
sealed interface HomeEvent {
    /** The consent was saved. */
    data object EnergyConsentUpdated : HomeEvent

    /** The top bar's back button: leave the screen. */
    data object Back : HomeEvent

    /** The top bar's close button: leave the flow. */
    data object Close : HomeEvent
}
