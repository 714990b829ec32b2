/*
 * Lets a fragment reach its activity's view-model store, creation extras or provider factory
 * through one function chosen by id.
 */
package app.elvolio

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleProgressFragment

class GoogleProgressAccessor(
    private val receiver: GoogleProgressFragment,
    private val id: Int
) : Function0<Any?> {
    /**
     * For example, id 2 returns the activity factory, and id 3 or higher returns the fragment
     * receiver.
     */
    override fun invoke(): Any? = when (id) {
        0 -> receiver.requireActivity().viewModelStore
        1 -> receiver.requireActivity().defaultViewModelCreationExtras
        2 -> receiver.requireActivity().defaultViewModelProviderFactory
        else -> receiver
    }
}
