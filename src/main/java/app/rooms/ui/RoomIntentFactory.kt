/*
 * Builds the intent that opens CreateEditRoomActivity, carrying the room, edit type and button
 * text as extras under fixed keys.
 */
package app.rooms.ui

import android.content.Context
import android.content.Intent
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity

object RoomIntentFactory {
    /**
     * The activity must read extras under these same key strings; a null room or button text goes
     * in as a null extra.
     */
    private const val EXTRAS_ROOM = "EXTRAS_ROOM"
    private const val EXTRAS_EDIT_TYPE = "EXTRAS_EDIT_TYPE"
    private const val EXTRAS_EDIT_BUTTON_TEXT = "EXTRAS_EDIT_BUTTON_TEXT"

    @JvmStatic
    fun createEditRoomIntent(
        context: Context?,
        room: RoomDTO?,
        editType: String,
        editButtonText: String?
    ): Intent =
        Intent(context, CreateEditRoomActivity::class.java)
            .putExtra(EXTRAS_EDIT_BUTTON_TEXT, editButtonText)
            .putExtra(EXTRAS_ROOM, room)
            .putExtra(EXTRAS_EDIT_TYPE, editType)
}
