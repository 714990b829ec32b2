/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package app.rooms.ui;

public interface RoomUiMarker {
}
