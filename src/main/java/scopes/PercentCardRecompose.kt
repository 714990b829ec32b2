/*
 * Holds one percent card call's arguments so the runtime can run it again as a recompose lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scopes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose5.showPercentCard

/** Recomposes a percent card ([showPercentCard]) with the arguments of its last run. */
class PercentCardRecompose(
    private val percent: Int,
    private val onClick: () -> Unit,
    private val total: Int,
    private val enabled: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Adds bit 0 to the saved changed flags, the bit the runtime reads as a forced run, then
        // repeats the call.
        showPercentCard(percent, total, updateChangedFlags(changed or 1), composer, onClick, enabled)
    }
}
