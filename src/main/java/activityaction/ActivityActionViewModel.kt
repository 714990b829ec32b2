package activityaction

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The activity action screen's state: the intent action it offers to start ([action], the route's "action"). */
data class ActivityActionState(
    @JvmField
    val loading: Boolean = true,
    val action: String? = null,
)

/** What the activity action screen asks of its host (handlers.ActivityEventHandler kind 2). */
sealed interface ActivityActionEvent {
    /** Start the activity for the intent [action]. */
    data class Launch(val action: String) : ActivityActionEvent

    /** Leave the screen. */
    data object Back : ActivityActionEvent
}

/**
 * The activity action screen (app.energy4.RouteScreens route 25): it offers to start the activity for
 * the intent action its route names (a system settings page, for example) through the host activity.
 */
class ActivityActionViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<ActivityActionState, ActivityActionEvent>() {

    private val mutableState = MutableStateFlow(ActivityActionState(loading = false, action = savedStateHandle["action"]))

    override val state: StateFlow<ActivityActionState> get() = mutableState

    /** Starts the route's activity action; without one there is nothing to start. */
    fun onLaunch() {
        currentState.action?.let { sendEvent(ActivityActionEvent.Launch(it)) }
    }

    fun onBack() = sendEvent(ActivityActionEvent.Back)
}
