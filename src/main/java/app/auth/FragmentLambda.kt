/*
 * Returns an object chosen by id from the fragment's host activity: 0 gives the ViewModelStore, 1
 * the default CreationExtras and 2 the default factory. Any other id returns the fragment itself,
 * and requireActivity throws if the fragment is detached.
 */
package app.auth

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment

internal class FragmentLambda(
    private val fragment: IntegrationsFragment,
    private val id: Int
) : Function0<Any> {
    override fun invoke(): Any = when (id) {
        0 -> {
            fragment.requireActivity().viewModelStore
        }

        1 -> {
            fragment.requireActivity().defaultViewModelCreationExtras
        }

        2 -> {
            fragment.requireActivity().defaultViewModelProviderFactory
        }

        else -> fragment
    }
}
