package reorder

import app.rooms.model.Room

/** The room reordering screen's state: the rooms in their current order (FragmentActionRunner kind 5 reads them). */
data class ReorderRoomsState(val rooms: List<Room> = emptyList())
