/*
 * Event carrying the id of the room whose creation flow has finished.
 */
package app.createroom

data class FinishCreateRoom(val roomId: String) : RoomFlowEvent
