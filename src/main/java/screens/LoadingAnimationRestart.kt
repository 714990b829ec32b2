/*
 * Re-runs the loading animation composable when Compose restarts its group, passing the saved
 * changed flags on.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui2.ComposeComponents2

/** Recomposes an argument-less composable; [kind] 19 is the loading animation ([ComposeComponents2.LoadingAnimation]). */
class LoadingAnimationRestart(
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Bit 0 is set in the flags before updateChangedFlags, which makes the callee
            // recompose; any kind other than 19 throws IllegalStateException.
            19 -> ComposeComponents2.LoadingAnimation(composer, updateChangedFlags(changed or 1))
            else -> error("No loading animation of kind $kind")
        }
    }
}
