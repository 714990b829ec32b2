@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Ia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose5.RoomHeader
import com.selravik.system2.data.model.dto.room.RoomDTO

/** Recomposes a composable with the arguments of its last run: [kind] 10 the room chip ([RoomHeader]). */
class i0_2(
    private val changed: Int,
    private val kind: Int,
    private val value: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            10 -> RoomHeader(value as RoomDTO, composer, updateChangedFlags(changed or 1))
            else -> error("No composable of kind $kind")
        }
    }
}
