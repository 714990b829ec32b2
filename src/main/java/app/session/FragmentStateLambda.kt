/*
 * Acts as one lambda type for several activity-scoped lookups, choosing what to return by the
 * index fixed at construction.
 */
package app.session

import com.selravik.system2.legacy_app.screens.scenes.wakeup.details.WakeUpSceneDetailsFragment

/** View model producers scoped to the hosting activity; any other index yields the fragment itself. */
class FragmentStateLambda(
    private val fragment: WakeUpSceneDetailsFragment,
    private val index: Int
) : () -> Any {
    /**
     * Indexes 0–2 and 3–5 return the same three objects in the same order; every branch but else
     * calls requireActivity, which throws when the fragment is detached.
     */
    override fun invoke(): Any {
        return when (index) {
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
