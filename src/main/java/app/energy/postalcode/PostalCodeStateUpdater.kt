/*
 * Builds the next postcode screen state for a typed candidate and counts each call as one attempt
 * on the owning view model.
 */
package app.energy.postalcode

import postalcode.PostalCodePatterns

class PostalCodeStateUpdater(
    private val owner: PostalCodeViewModel,
    private val candidate: String
) : (State) -> State {
    override fun invoke(ignoreScreen: State): State {
        val postalCodePattern = PostalCodePatterns.plainFivePattern
        // Incremented before the test: an invalid fifth call is the first to show an error, or the
        // very next call once OnboardingLoader has set 5.
        owner.attemptCount++
        val validCode = postalCodePattern.matches(candidate)
        return ignoreScreen.copy(
            code = candidate,
            // An invalid code is only flagged from the fifth attempt on
            showError = !(owner.attemptCount < 5 || validCode),
            confirmButtonEnabled = validCode
        )
    }
}
