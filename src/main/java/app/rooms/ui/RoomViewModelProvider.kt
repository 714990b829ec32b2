/*
 * Supplies the store, extras or factory for an activity-scoped view model lookup, always from the
 * fragment's host activity.
 */
package app.rooms.ui

import com.selravik.system2.legacy_app.screens.dashboard.rooms.RoomFragment

// Store, creation extras and factory producers for the activity-scoped view models.
class RoomViewModelProvider(private val fragment: RoomFragment, private val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Variants repeat in threes: 0, 3 and 6 give the store, and 1, 4 and 7 the creation
        // extras. 2, 5 and any other value, such as 8 or -1, give the factory. Every branch needs
        // the fragment to be attached, because requireActivity throws otherwise.
        return when (variant) {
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
