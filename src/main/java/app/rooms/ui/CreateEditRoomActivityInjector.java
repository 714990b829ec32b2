package app.rooms.ui;

/**
 * Hilt entry point of CreateEditRoomActivity. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface CreateEditRoomActivityInjector {
}
