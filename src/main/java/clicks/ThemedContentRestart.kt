/*
 * Serves as a recompose-scope restart: the composer calls it to run a content wrapper again with
 * the content it captured on its last run.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package clicks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.ui2.ComposeComponents2

/** Recomposes a content wrapper with the content of its last run; [kind] 2 is [ComposeComponents2.ThemedContent]. */
class ThemedContentRestart(
    private val changed: Int,
    private val kind: Int,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    /**
     * The composer's own flag argument is ignored; the flags come from the captured changed value.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // OR-ing in bit 0 forces the restarted call to run rather than skip.
            2 -> ComposeComponents2.ThemedContent(content, composer, updateChangedFlags(changed or 1))
            else -> error("No themed content of kind $kind")
        }
    }
}
