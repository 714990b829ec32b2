/*
 * Builds a device flow from the smart home facade's client state. The flow runs on the context
 * that the use case's dispatcher selector picks. Each value is passed to ActionIcon kind 0 on the
 * speaker view model.
 */
package app.minovel

import app.device.flow.FlowOperator
import app.devices.onboarding.ConfigMapperFunction
import app.flow.FlowCollectorAdapter
import app.flow3.SmartHomeFacade
import app.home3.HomeRepoHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

import kotlin.coroutines.CoroutineContext

internal class SpeakerDevicesCollector(private val viewModel: SpeakerViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.navigator
        // The casts throw ClassCastException if the use case holds other implementations.
        val selectContext = useCase.dispatcherSelector
        val facade = (useCase.homeRepository as HomeRepoHolder).delegate as SmartHomeFacade
        val devices = FlowOperator(FlowCollectorAdapter(13, facade.client.state, facade), 9)

        // flowOn moves only the upstream operators onto that context; collection stays in the
        // calling coroutine.
        devices
            .flowOn(selectContext.invoke(useCase.dispatchers) as CoroutineContext)
            .collect(ActionIcon(viewModel, 0))
    }
}
