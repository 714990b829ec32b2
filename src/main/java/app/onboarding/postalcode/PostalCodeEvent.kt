package app.onboarding.postalcode

/**
 * What the energy onboarding's postal code step sends (app.energy.postalcode.PostalCodeViewModel);
 * app.estimate.ScreenEventHandler kind 18 acts on it.
 */
sealed interface PostalCodeEvent {
    companion object {
        /** The code was saved to the onboarding (in commit mode, the energy data refetched): the next step. */
        val Saved: PostalCodeEvent get() = PostalCodeNavigation.NEXT
    }
}

/** BACK leaves the onboarding (the activity finishes), NEXT opens the building type step. */
enum class PostalCodeNavigation : PostalCodeEvent { BACK, NEXT }
