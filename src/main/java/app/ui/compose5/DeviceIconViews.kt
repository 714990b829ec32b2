@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import deviceicon.DeviceIconUiState

/** Device icons in the compiled call form the device-set editor's rows use. */
object DeviceIconViews {

    /**
     * The device's icon with its state indicator ([app.icons.DeviceIcon]) for [uiState]; [modifier]
     * is bit 1 of [defaults] (left out = none). The values after it (bits 2-6: size, tints, enabled
     * override) are left at their defaults by the caller and are not read.
     */
    @JvmStatic
    fun DeviceIcon(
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
    ) {
        val iconModifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        invokeComposable(composer) { app.icons.DeviceIcon(uiState, iconModifier) }
    }
}
