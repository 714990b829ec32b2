/*
 * Keeps the arguments of one ActionPair call, so the composer can run it again with the same
 * enabled flag, click handlers and flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui2.ActionPair

/** Recomposes [ActionPair] (StepperKt's confirm dialog) with the arguments of its last run. */
class ActionPairUpdate(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Sets the lowest bit of the stored changed flags before passing them through
     * updateChangedFlags, so ActionPair runs again with these arguments instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) =
        ActionPair(enabled, onClick, onLongClick, composer, updateChangedFlags(changed or 1), defaults)
}
