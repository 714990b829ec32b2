@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.images

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose5.ResourceText

/**
 * Recomposes a resource image with the arguments of its last run: [kind] 1 [ResourceText] (the
 * painter of [resId] drawn with [modifier]).
 */
class ResourceImageUpdate(
    private val resId: Int,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> ResourceText(resId, updateChangedFlags(changed or 1), composer, modifier)
            else -> error("No resource image of kind $kind")
        }
    }
}
