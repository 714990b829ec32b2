/*
 * Returns a value from the fragment's activity: its ViewModelStore for modes 0 and 3, its default
 * creation extras for 1 and 4, and its default factory for every other mode.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.DefaultTemperatureFragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies one of three values taken from the fragment; modes 3 to 5 repeat modes 0 to 2.
 */
class TemperatureStateSupplier(
    val fragment: DefaultTemperatureFragment,
    val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): Any? {
        return when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
