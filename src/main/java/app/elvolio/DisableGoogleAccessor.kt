/*
 * Gives a fragment its host activity's view-model store, creation extras or provider factory,
 * chosen by a fixed id, as a no-argument function.
 */
package app.elvolio

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.DisableGoogleIntegrationFragment

class DisableGoogleAccessor(
    private val receiver: DisableGoogleIntegrationFragment,
    private val id: Int
) : Function0<Any?> {
    /**
     * Any id other than 0 or 1 returns the factory, and requireActivity throws when the fragment
     * is detached.
     */
    override fun invoke(): Any? = when (id) {
        0 -> receiver.requireActivity().viewModelStore
        1 -> receiver.requireActivity().defaultViewModelCreationExtras
        else -> receiver.requireActivity().defaultViewModelProviderFactory
    }
}
