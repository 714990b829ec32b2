/*
 * Exposes the activity's own view-model factory, store or creation extras as a no-argument
 * function selected by id.
 */
package app.elvolio

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleActivity

class GoogleActivityAccessor(
    private val receiver: GoogleActivity,
    private val id: Int
) : Function0<Any?> {
    /**
     * The id order differs from the fragment accessors here, because 0 means the factory.
     */
    override fun invoke(): Any? = when (id) {
        0 -> receiver.defaultViewModelProviderFactory
        1 -> receiver.viewModelStore
        else -> receiver.defaultViewModelCreationExtras
    }
}
