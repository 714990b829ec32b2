package wizard

/** The wizard's view model under the name OnboardingComposableLambda kind 9 casts to. */
typealias WizardViewModel = wizardscreen.WizardViewModel

/** The wizard's top-bar actions (OnboardingComposableLambda kind 9): back one step, or leave the wizard. */
interface WizardActions {
    fun onBackClicked()

    fun onExitClicked()
}
