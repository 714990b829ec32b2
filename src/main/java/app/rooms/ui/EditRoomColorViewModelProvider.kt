package app.rooms.ui

import com.selravik.system2.legacy_app.screens.dashboard.rooms.EditRoomColorFragment

// Variants 0 to 2 produce the activity's store, creation extras and factory; any other variant yields the fragment itself.
internal class EditRoomColorViewModelProvider(private val fragment: EditRoomColorFragment, private val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }

    }
}
