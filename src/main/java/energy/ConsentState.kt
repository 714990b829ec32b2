package energy

import com.selravik.system2.domain.model.home.energy.PoaState

data class ConsentState(
    val loading: Boolean,
    val showGetStarted: Boolean,
    val poaState: PoaState,
    val showSomethingWentWrong: Boolean,
    val showConsent: Boolean,
    val pendingEvent: PendingEvent?,
    val energyConsent: Boolean?,
    val selectedTabIndex: Int,
    // Whether the home's energy profile can't be edited, and the home's name, as the consent
    // screen's home update sets them (app.feedback.ConfiguredLambda kind 26).
    val isEditDisabled: Boolean = false,
    val homeName: String? = null,
) {
    /**
     * The state with its loaders set, in the form app.home.energy.StateUpdater's pages 3 and 8 copy it: the state
     * keeps one loading flag, which the power of attorney's loader sets too, so the screen shows loading while
     * either is on; [showGetStarted] as given (page 3) or kept (page 8).
     */
    fun copy(loading: Boolean, showGetStarted: Boolean = this.showGetStarted, showPoaLoader: Boolean): ConsentState =
        copy(loading = loading || showPoaLoader, showGetStarted = showGetStarted, poaState = poaState)

    /**
     * The output is labelled "State", not "ConsentState", so log searches must look for that name.
     */
    override fun toString(): String =
        "State(loading=$loading, showGetStarted=$showGetStarted, poaState=$poaState, " +
            "showSomethingWentWrong=$showSomethingWentWrong, showConsent=$showConsent, " +
            "pendingEvent=$pendingEvent, energyConsent=$energyConsent, selectedTabIndex=$selectedTabIndex)"
}
