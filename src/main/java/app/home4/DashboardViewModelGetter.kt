/*
 * Returns one object from the fragment's activity for a ViewModel lookup, chosen by branch: its
 * ViewModelStore, its default creation extras or its default factory.
 */
package app.home4

import com.selravik.system2.legacy_app.screens.dashboard.home.DashboardFragment

class DashboardViewModelGetter(
    val fragment: DashboardFragment,
    val branch: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Branches 0, 3, …, 15 give the store and 1, 4, …, 16 give the extras; any other value,
        // such as 2 or 18, gives the factory.
        when (branch) {
            0, 3, 6, 9, 12, 15 -> {
                return (((fragment)).requireActivity().viewModelStore)
            }
            1, 4, 7, 10, 13, 16 -> {
                return (((fragment)).requireActivity().defaultViewModelCreationExtras)
            }
            else -> {
                return (((fragment)).requireActivity().defaultViewModelProviderFactory)
            }
        }
    }
}
