package app.dialog;

/**
 * Hilt entry point of ManageRoomActivity. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface ManageRoomActivityInjector {
}
