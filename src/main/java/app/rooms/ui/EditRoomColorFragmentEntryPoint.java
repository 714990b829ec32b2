package app.rooms.ui;

/**
 * Hilt entry point of EditRoomColorFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface EditRoomColorFragmentEntryPoint {
}
