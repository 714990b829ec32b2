package app.state2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The home size step's view model as its pieces drive it (HomeSizeViewModel, SaveHomeSizeCoroutine): its screen state,
 * reducers applied to that state ([dispatch]: SceneReducer mode 8 with the loaded size, UiStateReducer 16 after a save,
 * the button's reset after a failed save),
 * one-off effects to the screen ([postEffect]: the step's navigation) and work in the view model's scope ([launch]).
 * The view model's untyped base supplies [sendEvent] and [launchInLifecycle].
 */
interface HomeSizeStateHolder {
    val state: StateFlow<ScreenState2>

    fun sendEvent(event: Any?)

    fun launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job

    /** Applies [reducer] (an untyped reducer object over ScreenState2) to the state. */
    fun dispatch(reducer: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableStateFlow<ScreenState2>).update { (reducer as (Any?) -> Any?)(it) as ScreenState2 }
    }

    /** Sends [effect] to the screen once. */
    fun postEffect(effect: Any?) = sendEvent(effect)

    /** Starts [block] in the view model's scope (it ends when the view model is cleared). */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchInLifecycle(block)
}

/**
 * The home size step's screen state as the route screens hand it to the step's screen (RouteScreens, NavRouteContent
 * cast the collected state to it): ScreenState2 is the one implementation.
 */
interface HomeSizeState {
    /** The home size in square metres; -1 until the stored size is loaded. */
    fun size(): Int

    /** Whether the confirm button shows its progress (the size is being saved). */
    fun showButtonLoading(): Boolean

    /** Whether the confirm button can be pressed. */
    fun confirmButtonEnabled(): Boolean
}
