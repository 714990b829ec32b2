package app.hub.onboarding

import app.devices.onboarding.ConfigMapperFunction
import app.hub.model.HubState
import com.selravik.system2.domain.model.app.ConnectionStatus
import devices.repository.DeviceRepositoryFacade
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

// What the hub-ready step (OnboardingViewModel) reads under names its sources don't declare.

/** The context the step follows the repository's state on: ConfigMapperFunction 19 picks the data (IO) dispatcher. */
internal val DeviceRepositoryFacade.configMapper: Any? get() = ConfigMapperFunction(19)

/** flowOn with the context the config mapper hands back untyped. */
internal fun <T> Flow<T>.flowOn(context: Any?): Flow<T> =
    flowOn(context as CoroutineContext)

/** Whether the hub is not found: the phone reaches it neither locally nor remotely. */
internal operator fun HubState.not(): Boolean = hubSource == ConnectionStatus.HubSource.None

/** The step's state from the hub connection: found when the phone reaches the hub (locally or remotely). */
internal fun SonosScreen(deviceChecked: Boolean, hub: HubState): SonosScreen =
    SonosScreen(deviceChecked = deviceChecked, deviceFound = hub.hubSource != ConnectionStatus.HubSource.None)
