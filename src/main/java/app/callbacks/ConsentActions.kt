package app.callbacks

/**
 * What the energy consent screen asks of its view model: the top bar's back and close, the
 * consent switch, the consent dialog's confirm and dismiss, and the answer to the consent prompt.
 */
interface ConsentActions {
    /** The top bar's back button (EnergyConsentContent kind 0). */
    fun onConsentBack()

    /** The top bar's close button (EnergyConsentContent kind 0). */
    fun onConsentClose()

    /** The consent was given (true) or withdrawn (false). */
    fun onConsentChanged(granted: Boolean)

    /** The prompt's accept button. */
    fun onAccept()

    /** The prompt's decline button. */
    fun onDecline()

    /** The back button of the consent banner's top bar. */
    fun onBack()

    /** The consent switch was tapped; [energyConsent] is the answer shown before the tap (null: none yet). */
    fun onConsentToggle(energyConsent: Boolean?)

    /** The consent dialog's confirm button. */
    fun onDialogConfirm()

    /** The consent dialog was dismissed. */
    fun onDialogDismiss()
}
