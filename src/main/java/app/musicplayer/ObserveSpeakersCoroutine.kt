package app.musicplayer

import app.device.flow.ShortcutCollector
import app.devices5.DeviceRepository
import app.flow.coroutines.CombinedFlowCollector
import kotlinx.coroutines.flow.collectLatest

suspend fun SessionViewModel.observeSpeakersCoroutine() {
    // The reachable, visible speakers (ShortcutCollector variant 4), from the device list as the
    // player's own view model reads it (MusicPlayerViewModel).
    val deviceSource = ShortcutCollector((speakerRepository.devicesRepository as DeviceRepository).devicesFlow, 4)
    // collectLatest cancels an unfinished card update when a newer combined value arrives.
    CombinedFlowCollector(deviceSource, playlistIdFlow, SpeakerCardsTransform(this, null), 2)
        .collectLatest(SpeakerCardsCollector(this, null))
}
