@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Ba

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose5.ErrorMessage

/** Recomposes a composable with the arguments of its last run: [kind] 1 the device-set error text ([ErrorMessage]). */
class g_2(
    private val text: String?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> ErrorMessage(text, composer, updateChangedFlags(changed or 1))
            else -> error("No composable of kind $kind")
        }
    }
}
