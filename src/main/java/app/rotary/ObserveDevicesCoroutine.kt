/*
 * Builds a lights flow and two speaker flows for the rotary remote, then combines them with the
 * selected group into one stream. Each repository flow runs on the context that its
 * dispatcherSelector picks from that repository's dispatchers. collectLatest cancels the handler's
 * work on an earlier combination when a new one arrives, so only the newest emission finishes.
 */
package app.rotary

import app.device.command.CollectDelegate
import app.devices.onboarding.ConfigMapperFunction
import app.flows.SpeakerFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal suspend fun RotaryViewModel.observeDevices() {
    // With no rotary id, only RotaryClose is sent and no flows are built.
    val rotaryIdNonNull = rotaryId ?: return dispatchNone()

    val l = lightsRepository.dispatcherSelector
    val flowLights = CollectDelegate(
        lightsRepository.repository.devices,
        rotaryIdNonNull,
        1
    ).flowOn(l.invoke(lightsRepository.dispatchers) as CoroutineContext)

    val l2 = speakersRepository.dispatcherSelector
    val flowAllSpeakers = SpeakerFlow(
        repository = speakersRepository.repository.dataFlow,
        scene = 10
    ).flowOn(l2.invoke(speakersRepository.dispatchers) as CoroutineContext)

    val l3 = speakersRepository.dispatcherSelector
    val selectedGroupFlow = SpeakerFlow(
        repository = speakersRepository.repository.dataFlow,
        scene = 11
    ).flowOn(l3.invoke(speakersRepository.dispatchers) as CoroutineContext)

    // combine emits only after each of the four flows has produced at least one value.
    combine(
        flowLights,
        flowAllSpeakers,
        selectedGroupFlow,
        selectedGroup,
        CombineTransform(5)
    ).collectLatest(CollectHandler(this))
}

private fun RotaryViewModel.dispatchNone() {
    sendEvent(RotaryClose)
}
