package energy

import kotlinx.coroutines.flow.StateFlow

/**
 * What the energy consent and insights screens read and call on ConsentViewModel: its state, the
 * consent choices and the buttons that move on from the promo.
 */
interface ConsentViewActions {
    val uiState: StateFlow<ConsentState>

    fun openConsentDetails()

    fun onDismiss()

    fun setEnergyConsent(enabled: Boolean)

    fun setConsentChecked(checked: Boolean)

    fun onContinue()

    fun onProceed()

    fun onClose()

    fun onNoThanks()

    fun onSkip()

    /** The energy dashboard under the consent screen failed to load: the consent screen shows its error state. */
    fun showSomethingWentWrong()
}
