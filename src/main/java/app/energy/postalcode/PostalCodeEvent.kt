package app.energy.postalcode

/**
 * One-off events of the postal code step.
 */
sealed interface PostalCodeEvent {
    /** The code was saved to the onboarding (and, in commit mode, the energy data refetched). */
    data object Saved : PostalCodeEvent
}
