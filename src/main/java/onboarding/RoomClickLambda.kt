package onboarding

import com.selravik.system2.data.model.dto.room.RoomDTO

/**
 * A room row's click in compiled form (the lowered room lists of app.ui.compose.DashboardItemRenderer), handing the
 * row's room to the list's selection function [onRoomSelected]. Kind 0 (rows whose list marks the picked room by its
 * id): the room's id; kind 1 (rows whose list holds the picked room itself, SelectRoomForDeviceUiState): the room.
 */
class RoomClickLambda(
    private val onRoomSelected: Function1<*, *>,
    private val room: RoomDTO,
    private val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val select = onRoomSelected as (Any?) -> Any?
        when (kind) {
            0 -> select(room.id)
            1 -> select(room)
            else -> throw IllegalArgumentException("No room click of kind $kind")
        }
    }
}
