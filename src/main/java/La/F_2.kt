/*
 * Holds the arguments of one DeviceList call and replays them when Compose recomposes that scope,
 * with the saved changed flags marked so the call runs again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package La

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose5.DeviceList
import com.selravik.system2.legacy_core.model.Device

/** Recomposes the device-set editor's device rows ([DeviceList]) with the arguments of its last run. */
class F_2(
    private val hideFirstCheckbox: Boolean,
    private val showDividers: Boolean,
    private val checked: Boolean,
    private val devices: List<Device>,
    private val onClick: Function1<Any?, Unit>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of the saved flags forces DeviceList to recompose instead of skipping; the
        // incoming force value is not used.
        DeviceList(hideFirstCheckbox, showDividers, checked, devices, onClick, composer, updateChangedFlags(changed or 1))
    }
}
