package app.profiles.model

import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.device.model.AudioSource2
import app.device.model.Speaker
import app.devices5.HomeStateCollector
import app.flow.FlowCollectorAdapter
import app.services.AppServices
import com.selravik.system2.domain.model.autogen.ProductIcon
import devices.repository.DeviceRepositoryFacade
import domain.AudioSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import results.Empty
import results.LoadResult
import results.Loaded
import scene.UserScene

// The speaker settings' sources (SpeakerLoadLauncher, SpeakerStateUpdater, SpeakerRetryLoop) under the names they
// read them by: the edited scene's speakers, the hub's audio sources, and the save of the edited scene.

/** The speakers of the edited scene, as load results: a user scene's devices, or nothing for other scenes. */
internal class SpeakerLoader(private val scenes: EditScenesFlowProvider) {
    fun observe(): Flow<LoadResult> = scenes.observeScenes().map { scene ->
        if (scene is UserScene) Loaded(scene.devices) else Empty
    }
}

internal val SettingsViewModel.speakerLoader: SpeakerLoader get() = SpeakerLoader(flowProvider)

/** The audio sources come through the device facade over the hub's music (its dispatchers and context picker). */
internal val SettingsViewModel.audioSources: DeviceRepositoryFacade get() = deviceRepository

/** The context the audio sources are followed in (the facade's dispatcher selector). */
internal val DeviceRepositoryFacade.contextSelector: (AppServices) -> CoroutineContext get() = dispatcherSelector

/**
 * The hub's audio sources (favourites, then playlists: FlowCollectorAdapter kind 5) of the music repository the facade
 * holds, as the speaker settings list them.
 */
@Suppress("UNCHECKED_CAST")
internal val Any?.sources: Flow<List<AudioSource>>
    get() = (FlowCollectorAdapter((this as HomeStateCollector).state.filterNotNull(), 5) as Flow<List<AudioSource2>>)
        .map { list -> list.map { AudioSource(it.id, it.title, it.imageUrl, it.canShuffle, it.sceneShuffled) } }

/** An audio source's name (its title). */
internal val AudioSource.name: String? get() = title

/** Whether the audio source can be shuffled. */
internal val AudioSource.isEnabled: Boolean get() = canShuffle

/** The kind of speaker (its product icon). */
internal val Speaker.type: ProductIcon get() = productIcon

/** The speaker settings' completion event: saved (or nothing to save), the screen closes. */
object SpeakerRetryStage

/** Marks the save as running: the screen shows progress. */
internal class SpeakerSaveTracker(private val model: SettingsViewModel) {
    fun onSaveStarted() = model.state.update { it.copy(loading = true) }
}

internal val SettingsViewModel.saveTracker: SpeakerSaveTracker get() = SpeakerSaveTracker(this)

/** The save of the edited scene (EditScenesLoader.load). */
internal val SettingsViewModel.saveGroup: EditScenesLoader get() = loader

internal suspend fun EditScenesLoader.save(): Result<Unit> = load()

/** Ends the save: progress stops and the completion event goes out. */
internal fun SettingsViewModel.complete(stage: SpeakerRetryStage) {
    state.update { it.copy(loading = false) }
    sendEvent(stage)
}
