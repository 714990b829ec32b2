/*
 * Hands out, by kind, the host activity's ViewModelStore (0), creation extras (1) or factory (2),
 * and otherwise the fragment itself, so view models can be scoped to the activity.
 */
package alexa.integration

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaIntegrationFragment

class AlexaFragmentLambda(
    val fragment: AlexaIntegrationFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
