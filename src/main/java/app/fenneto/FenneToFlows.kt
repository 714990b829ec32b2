package app.fenneto

import app.home3.AdaptiveProfileSync
import app.device.model.AdaptiveProfile
import app.device.model.Light
import fenneto.ui.FenneToState
import home.HomeRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

// The flow pieces of the adaptive light schedule screen (FenneToViewModel), under the names its
// continuations give them.

/** A device list flow narrowed to the light with the screen's id (FlowBranch 0: the Light with that id). */
typealias DeviceFilterFlow = FlowBranch

/** The profile the store holds now (SetupFlowContinuation's first flow). */
val AdaptiveProfileSync.flow: StateFlow<AdaptiveProfile?> get() = profileState

/** The cached home's rooms (empty while no home is cached). */
val HomeRepository.rooms: Flow<List<Any>> get() = homeState.map { it?.rooms.orEmpty() }

/** The light whose level and colour the schedule previews: the loaded light. */
val FenneToState.lightSwitch: Light? get() = light

/** Whether the light takes the preview's commands: it does over the hub's local connection. */
val FenneToState.isEnabled: Boolean get() = isLocalConnection

/**
 * A field of a state flow as a flow of its own. Field 0: the values that are set (the light levels
 * the schedule screen asks the light for; null = none asked yet).
 */
class StateFieldFlow(private val source: StateFlow<Any?>, private val field: Int) : Flow<Any?> by (
    when (field) {
        0 -> source.filterNotNull()
        else -> error("StateFieldFlow: no field $field")
    }
)

/**
 * The step that takes each asked light level (FlowMergeContinuation's collectLatest): the
 * schedule screen's level lambda (LifecycleRefreshLambda), which sends it to the light.
 */
class HandleLevelUpdate(
    private val viewModel: FenneToViewModel,
    private val completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(level: Any?) {
        LifecycleRefreshLambda(viewModel, completion).invoke(level, completion)
    }
}

/**
 * The step that takes each loaded (profile, light, details) triple (SetupFlowContinuation's
 * collectLatest): SaveResultEffect, which fills the state or leaves when the data is incomplete.
 */
class ApplyCombinedState(
    private val viewModel: FenneToViewModel,
    private val completion: Continuation<Any?>?,
) : suspend (Triple<Any?, Any?, Any?>) -> Unit {
    override suspend fun invoke(loaded: Triple<Any?, Any?, Any?>) {
        SaveResultEffect(viewModel, completion).invoke(loaded, completion)
    }
}

/** Sends the light level [index] to the screen's light (LifecycleRefreshLambda launches it per level). */
class SelectIndexLambda(
    private val viewModel: FenneToViewModel,
    private val index: Int,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RoomSelectionContinuation(viewModel, index).invoke(scope)
    }
}

/** Whether the slots differ from the default day, as DashboardStateUpdate names it: reset to default is offered then. */
fun FenneToState.copy(slotsChanged: Boolean): FenneToState = copy(resetToDefaultEnabled = slotsChanged)
