package app.domain.onboarding

import androidx.lifecycle.viewModelScope
import app.analytics.track
import app.analytics.events.JalraViaFlowEvent
import app.base.BaseViewModel
import app.continuation.HubSessionManager
import app.hub.onboarding.DashboardActions
import app.hub5.HubController
import app.hub5.ScanStateHandler
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState
import com.selravik.system2.domain.model.hub.JalraViaStatus
import energy.analytics.AnalyticsHolder
import energy.analytics.AnalyticsWrapper
import hub.sync.HubSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingEvent
import onboarding.ShowDismiss

/**
 * The hub onboarding "confirm hub" step: connects to the hub the scan selected, follows its
 * pairing status (JalraViaStatus, through DashboardLambda kind 17) and shows the timeout,
 * conflict and error messages; once the hub is ready the consent is applied to it and the step
 * is done. The onboarding files name it SceneEditorViewModel; the nav route creates it as
 * [JalraViaConfirmViewModel], the dashboard collector as app.hub.onboarding.OnboardingScreenViewModel.
 */
open class SceneEditorViewModel(
    val hubController: HubController,
    val hubSessionManager: HubSessionManager,
    val hubSyncWorker: HubSyncWorker,
    val repositoryTask: ApplyConsentTask,
    val analyticsHolder: AnalyticsHolder,
    val analyticsWrapper: AnalyticsWrapper,
    private val selectedHub: ScanStateHandler,
) : BaseViewModel<JalraViaConfirmState, OnboardingEvent>() {

    private val uiState = MutableStateFlow(
        JalraViaConfirmState(
            intermediateStatus = JalraViaStatus.Locating,
            showTimeoutMessage = false,
            showConflictMessage = false,
            showErrorMessage = false,
        )
    )

    override val state: StateFlow<JalraViaConfirmState> get() = uiState

    /** The hub the scan selected (a hub.discovery.VerifiedHub), set by [LoadSelectedHubCoroutine]. */
    var hubToConnect: Any? = null

    /** The running connection to [hubToConnect]; a new one starts only when none is active. */
    var loadJob: Job? = null

    init {
        launch { ConfirmHubAnalyticsCoroutine(this@SceneEditorViewModel).run() }
        launch { LoadSelectedHubCoroutine(selectedHub, this@SceneEditorViewModel).run() }
    }

    /** Starts [block] in the view model's scope. */
    fun executeOperation(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** What the hub connection reports (DashboardLambda kind 17): the status, or an error message by code. */
    fun postResult(action: DashboardActions) {
        when (action) {
            is DashboardActions.OnboardingStateUpdate -> updateState { copy(intermediateStatus = action.status) }
            is DashboardActions.OnboardingError -> updateState(ReducerFunction(action.code))
        }
    }

    /** The hub is ready for connection: the consent goes to the hub, then the step goes on by the connected hub's home (OnboardingEvent). */
    suspend fun awaitReady() {
        analyticsWrapper.analytics.logHubConnectionState(HubConnectionAnalyticsState.ConnectedLocally)
        ApplyConsentCoroutine(this).run()
        sendEvent(ObserveDispatchedFlowCoroutine(this).run() as OnboardingEvent)
    }

    /** A message's confirm button: the message goes and the hub is connected again. */
    fun onConfirm() {
        updateState(ReducerFunction(1))
        loadJob?.cancel()
        loadJob = executeOperation { ConnectHubCoroutine(this@SceneEditorViewModel).run() }
    }

    /** A message's dismiss: the messages go, the step stays. */
    fun onDismiss() {
        updateState(ReducerFunction(1))
    }

    /** Back: the pending authorization on the hub is cancelled and the step closes. */
    fun onBackClick() {
        loadJob?.cancel()
        if (hubToConnect != null) {
            executeOperation { ConnectHubFlowCoroutine(this@SceneEditorViewModel).run() }
        }
        sendEvent(CloseEditorEvent)
    }
}

/** The hub-confirm view model as the nav route's Hilt factory creates it (NavRouteContent route 17). */
class JalraViaConfirmViewModel(
    hubController: HubController,
    hubSessionManager: HubSessionManager,
    hubSyncWorker: HubSyncWorker,
    repositoryTask: ApplyConsentTask,
    analyticsHolder: AnalyticsHolder,
    analyticsWrapper: AnalyticsWrapper,
    selectedHub: ScanStateHandler,
) : SceneEditorViewModel(hubController, hubSessionManager, hubSyncWorker, repositoryTask, analyticsHolder, analyticsWrapper, selectedHub)

/** The confirm step closes (back, or a message's close: ActionReferenceAdapter kind 8): the onboarding's dismiss. */
typealias CloseEditorEvent = ShowDismiss

/** Reports the step to analytics (ConfirmHubAnalyticsCoroutine). */
fun AnalyticsHolder.registerHandler(event: JalraViaFlowEvent) = analytics.track(event)
