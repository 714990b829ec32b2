@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose5.ConfirmDialog
import energy.estimate.EnergyEstimateState
import energy.estimate.EnergyEstimateViewModel

/**
 * The restart block of the yearly estimate form ([ConfirmDialog] of app.ui.compose5's
 * ComposeHelpersKt): recomposes it with the state and view model of its last run. Its one call site
 * creates kind 11.
 */
class ConfirmDialogUpdate(
    private val state: EnergyEstimateState,
    private val viewModel: EnergyEstimateViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            11 -> ConfirmDialog(state, viewModel, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("No restart block of kind $kind")
        }
    }
}
