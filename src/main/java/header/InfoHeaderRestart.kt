@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package header

import android.text.Spanned
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui2.ComposeComponents2

/** Recomposes a composable with the arguments of its last run; [kind] 7 is the info header ([ComposeComponents2.InfoHeader]). */
class InfoHeaderRestart(
    private val message: Spanned,
    private val linkText: String,
    private val onLinkClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            7 -> ComposeComponents2.InfoHeader(message, linkText, onLinkClick, composer, updateChangedFlags(changed or 1))
            else -> error("No header of kind $kind")
        }
    }
}
