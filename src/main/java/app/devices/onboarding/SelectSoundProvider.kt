/*
 * Supplies the hosting activity's view model store, default creation extras or default provider
 * factory, picked by an integer code. Codes 0, 3 and 6 give the store, codes 1, 4 and 7 give the
 * extras, and 2, 5 and any other code give the factory. Each call uses requireActivity, so it
 * throws when the fragment is detached.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectSoundFragment

class SelectSoundProvider(
    private val fragment: SelectSoundFragment,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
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
