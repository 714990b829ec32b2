package app.home

import androidx.lifecycle.viewModelScope
import app.rooms.model.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// The room presets screen's "add rooms" step (AddRoomsLambda) under the names it calls.

/** A room's id, as the step matches the rooms already loaded against the chosen ones. */
internal val Room.roomId: String
    get() = id

/** Starts [block] in the view model's scope and hands back its result to await (one room's creation). */
internal fun <T> JalraViaViewModel.async(block: suspend CoroutineScope.() -> T): Deferred<T> =
    viewModelScope.async(block = block)
