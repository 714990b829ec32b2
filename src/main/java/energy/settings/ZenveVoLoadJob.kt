/*
 * Drives one HomeStateLambda, built around the view model, from two flows. The repository's
 * modelState and stateProvider's energyFlow are combined, and every pair of latest values is
 * passed to that lambda.
 */
package energy.settings

import app.devices.ui.HomeStateLambda
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ZenveVoLoadJob(private val viewModel: ZenveVoViewModel) {
    suspend fun run() {
        val energyState = viewModel.energyOnboarding.energyRepository.modelState
        val overrides = viewModel.stateProvider.energyFlow
        val action = HomeStateLambda(viewModel, null, 8)
        // Combines both sources and collects until the scope is cancelled.
        combine(energyState, overrides) { onboarding, home -> suspendCoroutineUninterceptedOrReturn<Any?> { action(onboarding, home, it) } }.collect()
    }
}
