/*
 * Builds the settings screen's combined state by gathering nine flows from the view model's
 * repositories, use cases and state holders into one array, merging them with CombinedFlow and
 * collecting the result with DeviceSyncCollectorBody. It must run inside a coroutine, and it
 * suspends for as long as the collection lasts.
 */
package app.dashboard.control

import app.devices.onboarding.ConfigMapperFunction
import app.transforms.DeviceFlowMapper
import app.usecase.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import si.B0_2

class DeviceSyncCollector(private val owner: SensorActionConfigViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = owner
        val commandHandler = viewModel.settingsRepository
        val configure = AppConfigurator.contextProvider

        val settingsFlow = ConfigMapperFunction(commandHandler.repository.state, viewModel.deviceId, 27)
            .flowOn(configure(commandHandler.dispatchers))
        val eventState = viewModel.eventUseCase.primary
        val secondaryRepository = viewModel.secondarySettingsRepository
        val mapper = secondaryRepository.mapper
        val firstState = secondaryRepository.repository.state
        val firstMapped = DeviceFlowMapper(firstState, 12)
        val firstDispatchers = secondaryRepository.dispatchers
        // distinctUntilChanged drops repeated equal values from this mapped state, so an unchanged
        // value does not start another combination downstream. flowOn runs the mapping on the
        // dispatcher that the mapper picks.
        val firstFlow = firstMapped.flowOn(mapper(firstDispatchers)).distinctUntilChanged()
        val secondState = secondaryRepository.repository.state
        val secondMapped = DeviceFlowMapper(secondState, 13)
        val secondDispatchers = secondaryRepository.dispatchers
        val secondFlow = secondMapped.flowOn(mapper(secondDispatchers)).distinctUntilChanged()

        val syncState = viewModel.navigator.primary.state
        val syncFlow = MappedFlow(syncState, 3)

        val currentScene = viewModel.sceneUseCase.sceneRepository.currentScene
        val pushPermissionGranted = viewModel.pushRepository.pushPermissionGranted()
        val updating = viewModel.updatingState
        val pushEnabled = viewModel.pushEnabledState

        // The order here is positional. StatusCombiner's kind 0 reads nine values at these same
        // indices, for example index 5 as the current scene and index 8 as the only nullable flag.
        val sources = arrayOf(
            settingsFlow,
            eventState,
            firstFlow,
            secondFlow,
            syncFlow,
            currentScene,
            pushPermissionGranted,
            updating,
            pushEnabled
        )
        val combined = CombinedFlow(sources, 0)
        val lambda = DeviceSyncCollectorBody(viewModel, null)
        // collectLatest cancels a body that is still running for an older combination as soon as a
        // newer one arrives.
        combined.collectLatest(lambda)
    }
}
