@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Ce

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose5.Divider

/**
 * Recomposes a composable with the arguments of its last run and its defaults mask: [kind] 1 the
 * device-set editor's outline divider ([Divider], with its padding).
 */
class a_2(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val padding: PaddingValues?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> Divider(padding, composer, updateChangedFlags(changed or 1), defaults)
            else -> error("No composable of kind $kind")
        }
    }
}
