package app.settings

import com.selravik.system2.legacy_app.screens.dashboard.settings.AccountSettingFragment

// The selector chooses which value of the fragment's host is produced.
internal class SettingsFragmentProvider(private val fragment: AccountSettingFragment, private val selector: Int): Function0<Any> {

    override fun invoke(): Any {
        // Selectors 0 to 5 read a value from fragment.requireActivity(). Any other value, negatives included,
        // returns the fragment itself.
        return when (selector) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
