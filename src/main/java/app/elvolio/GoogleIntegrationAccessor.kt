/*
 * Returns the host activity's view-model store, creation extras or factory by id, and any other id
 * returns the fragment itself.
 */
package app.elvolio

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleIntegrationFragment

class GoogleIntegrationAccessor(
    private val receiver: GoogleIntegrationFragment,
    private val id: Int
) : Function0<Any?> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): Any? = when (id) {
        0 -> receiver.requireActivity().viewModelStore
        1 -> receiver.requireActivity().defaultViewModelCreationExtras
        2 -> receiver.requireActivity().defaultViewModelProviderFactory
        else -> receiver
    }
}
