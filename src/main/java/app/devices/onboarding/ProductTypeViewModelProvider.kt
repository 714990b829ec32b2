/*
 * Supplies the host activity's view model store, creation extras or factory as lazy producers, so
 * view models the product-type fragment obtains through them are scoped to the activity and shared
 * with its other fragments. Each call goes through requireActivity, which throws
 * IllegalStateException if the fragment is not attached, so these producers must run only after
 * attachment.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment

/**
 * Kinds repeat in threes: 0, 3 and 6 return requireActivity().viewModelStore, 1, 4 and 7 return requireActivity().defaultViewModelCreationExtras, and every other
 * value returns requireActivity().defaultViewModelProviderFactory.
 */
class ProductTypeViewModelProvider(private val fragment: SelectProductTypeFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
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
