package runtime

import androidx.compose.runtime.MutableState

/**
 * A screen state collected from a view model's flow, as the lowered energy routes
 * (app.energy4.RouteScreens) hold it (runtime.ComposeUpdater.collectAsState,
 * events.ViewModelEffects.collectState): the snapshot state the collection keeps up to date,
 * which the routes read and hand on to their event handlers.
 */
interface ComposeState : MutableState<Any?> {
    companion object {
        /** [state] as a ComposeState (the state itself when it already is one). */
        @JvmStatic
        fun of(state: MutableState<Any?>): ComposeState = state as? ComposeState ?: ComposeStateHolder(state)
    }
}

private class ComposeStateHolder(state: MutableState<Any?>) : ComposeState, MutableState<Any?> by state
