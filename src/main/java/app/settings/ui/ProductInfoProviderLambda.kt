/*
 * Returns the hosting activity's ViewModelStore, default creation extras or default view model
 * factory, chosen by mode.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ProductInformationFragment

class ProductInfoProviderLambda(
    private val fragment: ProductInformationFragment,
    private val mode: Int,
) : Function0<Any?>  {
    override fun invoke(): Any? {
        return when (mode) {
            // Modes 0, 3 and 6 give the store and 1, 4 and 7 the extras; every other value,
            // negatives included, gives the factory.
            0, 3, 6 -> fragment.requireActivity().viewModelStore
            1, 4, 7 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
