package Q5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose5.DeviceIconViews
import deviceicon.DeviceIconUiState

/** The device icon with its state indicators under the shrunk name the hand-lowered rows call it by (package Q5). */
object i3_2 {
    /** app.ui.compose5.DeviceIconViews.DeviceIcon in the same compiled form (state, modifier, then values left to defaults). */
    @JvmStatic
    fun b(
        uiState: DeviceIconUiState,
        modifier: Modifier?,
        unused2: Float,
        unused3: Any?,
        unused4: Boolean,
        unused5: Long,
        unused6: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = DeviceIconViews.DeviceIcon(uiState, modifier, unused2, unused3, unused4, unused5, unused6, composer, changed, defaults)
}
