@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.devices.edit.CreateEditSetViewModel
import app.ui.compose5.DeviceSetHeader
import app.ui.compose5.EditSetScreen
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions

/**
 * Recomposes a device-set composable with the arguments of its last run: [kind] 12 the edit screen
 * ([EditSetScreen]: navigation, view model, actions), 13 the set header ([DeviceSetHeader]: name,
 * device count text, room).
 */
class k_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            12 -> EditSetScreen(
                first as NavController, second as CreateEditSetViewModel, third as CreateEditSetActions,
                composer, updateChangedFlags(changed or 1)
            )
            13 -> DeviceSetHeader(first as String?, second as String?, third as RoomDTO?, composer, updateChangedFlags(changed or 1))
            else -> error("No device-set composable of kind $kind")
        }
    }
}
