package tortatix

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavHostController
import base.ViewModel
import events.TabCollector
import kotlinx.coroutines.flow.merge
import state.StateHolder

class TabFlowCollector(
    private val flows: List<ViewModel>,
    private val lifecycle: Lifecycle,
    private val navigator: NavHostController,
    private val stateHolder: StateHolder,
    private val contextState: MutableState<Any?>,
    private val sharedState: MutableState<Any?>,
) {
    /**
     * The form the lowered energy details route (app.energy4.RouteScreens route 2) builds it in, with the coroutine
     * block's completion (unused: runtime.ComposeUpdater.launchedEffect runs [run]) after the lifecycle.
     */
    constructor(
        flows: List<ViewModel>,
        lifecycle: Lifecycle,
        completion: kotlin.coroutines.Continuation<*>?,
        navigator: NavHostController,
        stateHolder: StateHolder,
        contextState: MutableState<Any?>,
        sharedState: MutableState<Any?>,
    ) : this(flows, lifecycle, navigator, stateHolder, contextState, sharedState)

    /**
     * Events from every view model are interleaved in arrival order and all go to one shared
     * collector holding the navigator and both states.
     */
    suspend fun run() {
        // Events of all view models, collected only while the lifecycle is active
        flows.map { it.events }.merge()
            .flowWithLifecycle(lifecycle)
            .collect(TabCollector(navigator, stateHolder, contextState, sharedState))
    }
}
