/*
 * Supplies one of the host activity's view-model objects to a SuccessFragment. kind 0 gives its
 * ViewModelStore, kind 1 its default CreationExtras, and any other value its default
 * ViewModelProvider.Factory. requireActivity throws if the fragment is not attached.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.SuccessFragment
import kotlin.jvm.internal.Lambda

class SuccessFragmentSupplier(
    val fragment: SuccessFragment,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
