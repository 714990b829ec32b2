@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui2.PowerOnSettingRow

/** Recomposes a power-on setting row ([PowerOnSettingRow]) with the arguments of its last run. */
class PowerOnSettingRowRestart(
    private val disabled: Boolean,
    private val iconRes: Int,
    private val labelRes: Int,
    private val listener: (() -> Unit)?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PowerOnSettingRow(iconRes, labelRes, updateChangedFlags(changed or 1), composer, listener, disabled)
}
