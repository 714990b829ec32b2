/*
 * Returns one object from the fragment's activity for a ViewModel lookup: the store for branch 0,
 * the default creation extras for branch 1, and the default factory for any other branch.
 */
package app.home4

import com.selravik.system2.legacy_app.screens.dashboard.home.SelectAudioGroupFragment

class SelectAudioGroupViewModelGetter(
    val fragment: SelectAudioGroupFragment,
    val branch: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                return (((fragment)).requireActivity().viewModelStore)
            }
            1 -> {
                return (((fragment)).requireActivity().defaultViewModelCreationExtras)
            }
            else -> {
                return (((fragment)).requireActivity().defaultViewModelProviderFactory)
            }
        }
    }
}
