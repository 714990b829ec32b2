@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package rerun

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.devices.ui3.JalraViaNameState
import app.devices.ui3.JalraViaNameViewModel
import app.ui2.dialogContent

/** Recomposes a hand-lowered screen with the arguments of its last run; kind 20: the hub name step (app.ui2.dialogContent). */
class RestartCallback(
    private val state: JalraViaNameState,
    private val viewModel: JalraViaNameViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            20 -> dialogContent(state, viewModel, composer, updateChangedFlags(changed or 1))
        }
    }
}
