/*
 * Supplies values for an UpdatePlacementFragment chosen by an integer kind. These are the
 * activity's view-model store, creation extras and factory, the fragment's arguments, or the
 * fragment itself for any kind above 6.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.UpdatePlacementFragment

class FragmentArgumentLambda(
    val fragment: UpdatePlacementFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Kinds 0-2 and 3-5 supply the activity's store, creation extras and factory for activity-scoped view models
        0 -> { fragment.requireActivity().viewModelStore }

        1 -> { fragment.requireActivity().defaultViewModelCreationExtras }

        2 -> { fragment.requireActivity().defaultViewModelProviderFactory }

        3 -> { fragment.requireActivity().viewModelStore }

        4 -> { fragment.requireActivity().defaultViewModelCreationExtras }

        5 -> { fragment.requireActivity().defaultViewModelProviderFactory }

        // Kind 6 throws instead of returning null when the fragment has no arguments.
        6 -> { (fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")) }

        else -> { fragment }
    }
}
