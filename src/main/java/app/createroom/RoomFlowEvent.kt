package app.createroom

/** What the room creation flow asks its host to do: finish with the created room, or close. */
sealed interface RoomFlowEvent

/** Leaves room creation without a created room. */
data object RoomFlowClose : RoomFlowEvent
