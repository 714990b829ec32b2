/*
 * Acts as a no-argument function that returns, by selector, one of the hosting activity's
 * view-model pieces, read from the activity only when invoked.
 */
package app.shortcut.success

import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.success.SuccessShortcutButtonTriggerFragment

/**
 * Supplies the hosting activity's view model store (0), creation extras (1) or factory (otherwise).
 */
class SuccessTriggerInvoker(
    private val fragment: SuccessShortcutButtonTriggerFragment,
    private val selector: Int,
) : () -> Any {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): Any {
        return when (selector) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
