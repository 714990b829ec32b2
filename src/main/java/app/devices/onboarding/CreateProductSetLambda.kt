/*
 * Returns one of three activity-level objects chosen by caseIndex, so one class can serve several
 * lazy view model lookups. Indexes 0, 3 and 6 give the store, 1, 4 and 7 the creation extras, and
 * 2, 5 and 8 the factory.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment

// Supplies the activity-scoped view model store, creation extras and factory.
class CreateProductSetLambda(
    private val fragment: CreateProductSetFragment,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0, 3, 6 -> fragment.requireActivity().viewModelStore
            1, 4, 7 -> fragment.requireActivity().defaultViewModelCreationExtras
            2, 5, 8 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> {
                // Any index outside 0 to 8, negative ones included, yields the fragment itself.
                fragment
            }
        }
    }
}
