package app.home5

/**
 * All defaults describe the screen before any interaction. energyConsent is nullable, so a missing
 * answer stays distinct from false.
 */
data class State(
    val getStartedButtonEnabled: Boolean = false,
    val getSignInLaunched: Boolean = false,
    val showMemberPolicy: Boolean = false,
    val showCancelDialog: Boolean = false,
    val showAnalyticsConsent: Boolean = false,
    val pendingEvent: HomeDialog? = null,
    val energyConsent: Boolean? = null,
    val showSomethingWentWrong: Boolean = false,
    /** The energy consent screen shows its progress indicator. */
    val isLoading: Boolean = false,
    /** The energy consent screen's confirmation dialog (withdrawing the consent) is showing. */
    val dialog: Boolean = false,
    /** The screen lays its choices out as shortcuts (hub onboarding StateUpdater kinds 10 and 11 set it). */
    val isShortcutsLayout: Boolean = false
) {
    /**
     * Prints showMemberPolicy under a different label, so log searches must use the label in this
     * string.
     */
    override fun toString(): String =
        "State(getStartedButtonEnabled=$getStartedButtonEnabled, getSignInLaunched=$getSignInLaunched" +
            ", showIkeaFamilyPolicy=$showMemberPolicy, showCancelDialog=$showCancelDialog" +
            ", showAnalyticsConsent=$showAnalyticsConsent, pendingEvent=$pendingEvent" +
            ", energyConsent=$energyConsent, showSomethingWentWrong=$showSomethingWentWrong)"
}
