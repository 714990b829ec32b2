package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectOutletProductFragment
import kotlin.jvm.internal.Lambda

/**
 * Kinds cycle through viewModelStore, defaultViewModelCreationExtras and defaultViewModelProviderFactory on
 * requireActivity(), so kind mod 3 picks the read for kinds 0 to 7. Any other kind reads the factory.
 */
class SelectOutletProductLambda(
    val fragment: SelectOutletProductFragment,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            3 -> return fragment.requireActivity().viewModelStore
            4 -> return fragment.requireActivity().defaultViewModelCreationExtras
            5 -> return fragment.requireActivity().defaultViewModelProviderFactory
            6 -> return fragment.requireActivity().viewModelStore
            7 -> return fragment.requireActivity().defaultViewModelCreationExtras
            else -> return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
