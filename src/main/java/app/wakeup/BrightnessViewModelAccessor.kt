/*
 * Returns one part of the hosting activity's view-model setup, chosen by variant: 0 gives the
 * store, 1 the default creation extras and 2 the default factory. Any other value returns the
 * fragment itself. requireActivity throws if the fragment is not attached.
 */
package app.wakeup

import com.selravik.system2.legacy_app.screens.scenes.wakeup.edit.EditBrightnessFragment

internal class BrightnessViewModelAccessor(private val fragment: EditBrightnessFragment, private val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> {
            fragment
        }
    }
}
