package callbacks

import dialogs.DialogActions

/**
 * A click that closes a dialog overlay, by [kind]. Its one call site creates kind 3 (ComposeLambdaWrapper kind 3's
 * info card action): hides the overlay's dialogs, then calls [onDismiss].
 */
class DismissAction(private val dialog: DialogActions, private val onDismiss: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                dialog.hideAllDialogs()
                onDismiss()
            }
            else -> throw IllegalArgumentException("No dismiss action of kind $kind")
        }
    }
}
