package app.welneRia

import app.device.model.AudioSource2
import app.devices5.HomeStateCollector
import app.flow.FlowCollectorAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The audio sources of the music repository behind the sound remote screen's sources facade
 * (DeviceRepositoryFacade's music form: its repository is the HomeStateCollector): the hub's music as it
 * arrives, favourites first, then playlists (FlowCollectorAdapter kind 5, MappingCollector kind 5); nothing
 * before the hub's first music state. WelneRiaViewModel reads it as `soundsRepo.repository.flow`.
 */
@Suppress("UNCHECKED_CAST")
internal val Any?.flow: Flow<List<AudioSource2>>
    get() = FlowCollectorAdapter((this as HomeStateCollector).state.filterNotNull(), 5) as Flow<List<AudioSource2>>
