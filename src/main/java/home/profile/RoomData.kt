package home.profile

/**
 * 방(Room) 데이터.
 */
data class RoomData(
    val id: String,
    val name: String,
    val icon: String?,
    val color: String?
)
