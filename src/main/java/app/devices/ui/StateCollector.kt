/*
 * Collects the repository's devices flow into the view model through an ActionCollector,
 * suspending until that flow completes.
 */
package app.devices.ui

import app.hub.onboarding.ActionCollector
import kotlinx.coroutines.CoroutineScope

internal class StateCollector(
	private val viewModel: RemoteConfigViewModel2
) : suspend (CoroutineScope) -> Unit {
	
	override suspend fun invoke(coroutineScope: CoroutineScope) {
		viewModel.deviceRepository.devices().collect(ActionCollector(viewModel, 10))
	}
}
