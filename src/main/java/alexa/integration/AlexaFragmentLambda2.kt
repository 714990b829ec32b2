/*
 * Each instance returns one of the host activity's view-model parts, chosen by comp: 0 and 3 give
 * the store, 1 and 4 the creation extras, and any other value the provider factory.
 * requireActivity() throws if the fragment is not attached.
 */
package alexa.integration

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaProgressFragment

// Producers for the activity-scoped view models: store, creation extras, factory
class AlexaFragmentLambda2(private val fragment: AlexaProgressFragment, private val comp: Int) : () -> Any {
    override fun invoke(): Any {
        return when (comp) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
