@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package emptystate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui2.ComposeComponents2

/** Recomposes a composable with the arguments of its last run; [kind] 24 is the empty state ([ComposeComponents2.EmptyState]). */
class EmptyStateRestart(
    private val changed: Int,
    private val kind: Int,
    private val onAction: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            24 -> ComposeComponents2.EmptyState(onAction, composer, updateChangedFlags(changed or 1))
            else -> error("No empty state of kind $kind")
        }
    }
}
