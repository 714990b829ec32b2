package app.home5

/**
 * The energy home onboarding screen's state: which step it shows ([elvoLioState]), whether it is
 * loading, whether energy is switched on, and the dialog that holds back [pendingEvent] until the
 * energy analytics choice is made.
 */
data class HomeState(
    val isLoading: Boolean = false,
    val elvoLioState: ElvoLioState = ElvoLioState.FetchVirtualHome,
    val showEnergy: Boolean = false,
    val showDialog: Boolean = false,
    val pendingEvent: HomeDialog? = null,
    val cbInstallerId: String? = null,
)

/** The steps of the energy home onboarding screen. */
enum class ElvoLioState {
    FetchVirtualHome,
    IntroScreen,
    Welcome,
    EmptyState,
    Dialog,
}
