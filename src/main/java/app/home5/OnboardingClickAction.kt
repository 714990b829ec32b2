package app.home5

/**
 * A click on an onboarding screen by kind (OnboardingRenderer builds it): kind 1 is the policy
 * link, which shows the policy (kind 3 of the renderer is the policy's top bar, which hides it).
 */
class OnboardingClickAction(private val viewModel: AuthActions, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> viewModel.showPolicy()
            else -> throw IllegalStateException("No onboarding click of kind $kind")
        }
    }
}
