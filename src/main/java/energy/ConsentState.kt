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
    val selectedTabIndex: Int
) {
    /**
     * The output is labelled "State", not "ConsentState", so log searches must look for that name.
     */
    override fun toString(): String =
        "State(loading=$loading, showGetStarted=$showGetStarted, poaState=$poaState, " +
            "showSomethingWentWrong=$showSomethingWentWrong, showConsent=$showConsent, " +
            "pendingEvent=$pendingEvent, energyConsent=$energyConsent, selectedTabIndex=$selectedTabIndex)"
}
