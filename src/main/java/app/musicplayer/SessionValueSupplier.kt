/*
 * Supplies the hosting activity's view model store, creation extras or provider factory, picked by
 * index, so view models built with them belong to the activity.
 */
package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment
import kotlin.jvm.internal.Lambda

class SessionValueSupplier(
    val fragment: SessionFragment,
    val index: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Indexes 0, 3 and 6 give the store; 1, 4 and 7 give the extras; 2, 5 and any other index
        // give the factory.
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            6 -> fragment.requireActivity().viewModelStore
            7 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
