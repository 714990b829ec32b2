@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import components.RoomRow

/** The rooms of a device's room picker (DashboardItemRenderer kind 4), in compiled form. */
object RoomOptions {

    /** A room: its [icon] on its [color], its [name], a radio mark set while [isSelected]; a tap calls [onClick]. */
    @JvmStatic
    fun roomOption(icon: Int, color: Color, name: String, isSelected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            RoomRow(icon, color, name, isSelected) { onClick() }
        }
    }
}
