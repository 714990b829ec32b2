/*
 * Returns a value picked by kind: the host activity's view model store (0), its creation extras
 * (1) or its default factory (2). Any other kind returns the fragment itself, and requireActivity
 * throws while the fragment is detached.
 */
package app.ui.recycler

import com.selravik.system2.legacy_app.screens.dashboard.scenes.DashboardScenesLearningFragment

internal class LearningFragmentGetter(private val fragment: DashboardScenesLearningFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
