package app.musicplayer

import app.device.flow.DeviceFlowMapper
import app.flow.coroutines.CombinedFlowCollector
import kotlinx.coroutines.flow.collectLatest

suspend fun SessionViewModel.observeSpeakersCoroutine() {
    val deviceSource = DeviceFlowMapper(speakerRepository.repository.devicesFlow, 4)
    // collectLatest cancels an unfinished card update when a newer combined value arrives.
    CombinedFlowCollector(deviceSource, playlistIdFlow, SpeakerCardsTransform(this, null), 2)
        .collectLatest(SpeakerCardsCollector(this, null))
}
