@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.scenes.trigger

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose5.TypefaceFileUtil

/**
 * The restart block of a confirm dialog: recomposes it with the handlers and changed flags of its last run, by
 * [kind]. Its one call site creates kind 2: [TypefaceFileUtil.showAlertDialog].
 */
class TriggerScreenContentInvoker(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> TypefaceFileUtil.showAlertDialog(onConfirm, onDismiss, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("No restart block of kind $kind")
        }
    }
}
