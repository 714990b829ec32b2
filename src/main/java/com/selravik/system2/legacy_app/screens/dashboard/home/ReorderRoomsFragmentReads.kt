package com.selravik.system2.legacy_app.screens.dashboard.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.ItemTouchHelper
import app.home4.ContainerAdapter
import app.home4.ReorderRoomsContent
import observers.collectFlow as collectWhileStarted

// The room reordering screen (ReorderRoomsFragment) under the names it builds its pieces by.

/** The rows' drag callback (up and down only). */
internal typealias ReorderRoomsTouchCallback = app.home4.RoomReorderCallback

/** The screen's top bar (title and back) in the app's theme: ReorderRoomsContent's themed form. */
@Composable
fun ReorderRoomsFragment.ReorderRooms() {
    ReorderRoomsContent(this, 1).invoke(currentComposer, 0)
}

/** The drag helper the room rows start their drag with (their handle's touch). */
fun ContainerAdapter.attachItemTouchHelper(helper: ItemTouchHelper) {
    itemTouchHelper = helper
}

/** The binding's room list (the holder's second slot, as onCreateView stores it). */
internal val app.camera.compat.StyledResourceHolder.firstView: Any?
    get() = second

/**
 * The view model's state (HomeViewModel.state, a raw Java holder) as the screen collects it: the rooms in the
 * user's order, which DeviceListUpdater writes into it; collected while the fragment is started.
 */
@Suppress("UNCHECKED_CAST")
internal fun ReorderRoomsFragment.collectFlow(
    flow: kotlinx.coroutines.flow.MutableStateFlow<*>,
    action: suspend (List<com.selravik.system2.data.model.dto.room.RoomDTO>) -> Unit,
) = collectWhileStarted(flow as kotlinx.coroutines.flow.MutableStateFlow<Any>) {
    action(it as List<com.selravik.system2.data.model.dto.room.RoomDTO>)
}

/** The state's rooms: the state is the ordered room list itself. */
internal val List<com.selravik.system2.data.model.dto.room.RoomDTO>.rooms: List<com.selravik.system2.data.model.dto.room.RoomDTO>
    get() = this

/** Shows the ordered rooms: the adapter's room rows are swapped for them (RoomListUpdate). */
context(ReorderRoomsFragment)
internal fun ContainerAdapter.submitList(rooms: List<com.selravik.system2.data.model.dto.room.RoomDTO>) =
    app.home4.RoomListUpdate(this@ReorderRoomsFragment).update(rooms)

/** The binding's third slot (the ongoing audio groups screen's speaker list, as its onCreateView stores it). */
internal val app.camera.compat.StyledResourceHolder.secondView: Any?
    get() = third

/**
 * The rooms in the order the list now shows them, kept as the user's room order (the stored preferences the view model
 * holds; the room order manager then lists the home's rooms in it).
 */
fun ReorderRoomsFragment.saveRoomOrder() =
    viewModel.sceneSource.preferences.setRoomOrder(adapter.containers.mapNotNull { (it.data as? com.selravik.system2.data.model.dto.room.RoomDTO)?.id })
