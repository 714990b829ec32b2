package app.home4;

/**
 * Hilt entry point of ReorderRoomsFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface ScreenRoute {
}
