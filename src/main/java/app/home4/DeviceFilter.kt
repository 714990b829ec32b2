package app.home4

import app.device.flow.RepositoryHolder
import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The devices' combined state behind a [RepositoryHolder] (the hub's device list as it changes),
 * read the way [app.device.flow.RepositoryAccessor.getDeviceStates] reads it.
 */
val RepositoryHolder.combinedState: Flow<List<Device>>
    get() = (repository as DeviceRepository).combinedState

/**
 * The ongoing-audio screen's collector of device lists: each list goes through the view model's
 * compiled playback collector ([SpeakerPlaybackCollector]), which publishes the visible speakers
 * that have something to play and whether one of them is playing.
 */
class DeviceFilter(private val viewModel: OngoingAudioViewModel) : FlowCollector<List<Device>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<Device>) {
        (SpeakerPlaybackCollector(viewModel, null) as suspend (List<Device>) -> Any?).invoke(value)
    }
}
