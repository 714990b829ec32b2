package com.selravik.system2.legacy_app.screens.dashboard.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.ItemTouchHelper
import app.home4.ContainerAdapter
import app.home4.ReorderRoomsContent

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
