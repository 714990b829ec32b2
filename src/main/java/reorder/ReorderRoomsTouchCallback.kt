package reorder

/**
 * The drag callback of the room reordering list (up/down only) under the name
 * app.scene.trigger2.FragmentActionRunner kind 6 builds its ItemTouchHelper with.
 */
typealias ReorderRoomsTouchCallback = app.home4.RoomReorderCallback
