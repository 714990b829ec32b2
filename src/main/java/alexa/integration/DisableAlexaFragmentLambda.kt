/*
 * Returns one of the host activity's view-model parts for DisableAlexaIntegrationFragment, chosen
 * by comp: 0 gives the store, 1 the creation extras, and anything else the factory, so the view
 * model is scoped to the activity.
 */
package alexa.integration

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.DisableAlexaIntegrationFragment

// Producers for the activity-scoped view model: store, creation extras, factory
class DisableAlexaFragmentLambda(private val fragment: DisableAlexaIntegrationFragment, private val comp: Int) : () -> Any {
    override fun invoke(): Any {
        return when (comp) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
