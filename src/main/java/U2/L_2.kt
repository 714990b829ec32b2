package U2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.rooms.ui.RoomIntentFactory
import com.selravik.system2.data.model.dto.room.RoomDTO

/**
 * The activity-result contracts the app registers, by the kind each call site creates:
 * 1 the room editor (CreateEditRoomActivity) for a (edit type, room) pair, giving back the saved room or null
 *   (ManageRoomFragment); 3 a single runtime permission, giving whether it was granted (LocationSetupBinding);
 * 4 any activity started for a result, giving its ActivityResult (SelectRoomForDeviceFragment, SettingsScreen);
 * 5 a resolution's IntentSender started for a result (LocationSetupBinding, location settings).
 */
class L_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {

    @Suppress("UNCHECKED_CAST")
    private val library: ActivityResultContract<Any?, Any?>? = when (kind) {
        3 -> ActivityResultContracts.RequestPermission()
        4 -> ActivityResultContracts.StartActivityForResult()
        5 -> ActivityResultContracts.StartIntentSenderForResult()
        else -> null
    } as ActivityResultContract<Any?, Any?>?

    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        1 -> {
            val (editType, room) = input as Pair<*, *>
            RoomIntentFactory.createEditRoomIntent(context, room as RoomDTO?, editType as String, null)
        }
        else -> contract().createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (kind) {
        // The editor hands the saved room back under EXTRAS_ROOM with RESULT_OK; anything else is a dismissal.
        1 -> if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("EXTRAS_ROOM") as? RoomDTO else null
        else -> contract().parseResult(resultCode, intent)
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        if (kind == 1) null else contract().getSynchronousResult(context, input)

    private fun contract(): ActivityResultContract<Any?, Any?> =
        library ?: throw IllegalStateException("L_2 kind $kind")
}
