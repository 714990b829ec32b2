package app.callbacks

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.icons.RoomIcon
import app.ui2.roomIconRes
import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.WakeUpTimeFragment

// What DispatchLambda's branches read from the objects they are handed, under the names they use.

/** The wake-up time step's navigation, as DispatchLambda kind 2 reads it (`navigation.value`). */
internal val WakeUpTimeFragment.navigation: Lazy<NavController>
    get() = lazyOf(findNavController())

/** The drawable of a room icon (the room icon picker's choice, DispatchLambda kind 8). */
internal val RoomIcon.iconRes: Int
    get() = roomIconRes(this)

/** Adds [content], a compiled item body (item scope, composer, changed flags), as one item of the list. */
internal fun androidx.compose.foundation.lazy.LazyListScope.item(
    content: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>,
) = item { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

/**
 * The current state of a view model on the Java base ChannelStateViewModel (kinds 7, 24): through the Java class
 * kotlinc sees the state property's getter under getState's JVM name, not UpdatableViewModel.getState().
 */
fun <S> app.state.ChannelStateViewModel<S, *>.getState(): S = currentState()

/** Whether the member sign-in page was opened (the state's getSignInLaunched), as kind 24 reads it. */
val app.home5.State.signInLaunched: Boolean
    get() = getSignInLaunched

/**
 * The room picker's choice (DispatchLambda kind 14: a room tapped in a list the view model's screen shows): the
 * view model hands the room's id to its screen as its one-off event.
 */
fun app.state.ChannelStateViewModel<*, *>.selectRoom(roomId: String) {
    @Suppress("UNCHECKED_CAST")
    (this as app.state.ChannelStateViewModel<*, Any?>).sendEvent(roomId)
}

/** A room with its devices read as the screen state it is (DispatchLambda kind 17: `state.value`, then its room). */
val app.roomdevices.RoomWithDevices.state: kotlinx.coroutines.flow.StateFlow<app.roomdevices.RoomDevicesUiState>
    get() = kotlinx.coroutines.flow.MutableStateFlow(this)

/** The room picker's state flow (the view model's uiState), under the backing-field name the room pick (kind 4) reads. */
internal val app.rooms.ui.RoomListViewModel._uiState
    get() = uiState

/** The wake-up's fade in seconds (its fadeUiState), under the name the wake-up scene's update reads. */
internal val ikea.wakeup.state.WakeUpDetailUiState.startLevel: Long
    get() = fadeUiState
