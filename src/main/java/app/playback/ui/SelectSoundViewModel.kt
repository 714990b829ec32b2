package app.playback.ui

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.device.model.AudioSource2
import app.devices5.HomeStateCollector
import app.injection.ActionDispatcher2
import com.selravik.system2.data.model.dto.music.MusicDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.EditScenesRepository
import scene.DataState

/**
 * The select-sound step of the scene editor (ScreenContent case 24): the home's audio sources (its
 * playlists and favourites, from [music]) beside the edited scene's speakers ([scenes]). Done gives
 * every speaker of the scene the chosen source (ActionDispatcher2 kind 26) and closes the step; the
 * speaker app's modal opens the speaker maker's app.
 */
class SelectSoundViewModel(
    private val music: HomeStateCollector,
    private val scenes: EditScenesRepository,
) : BaseViewModel<SelectSoundState, SonosAppEvent>() {

    @JvmField
    val uiState = MutableStateFlow(SelectSoundState())

    override val state: StateFlow<SelectSoundState> get() = uiState

    init {
        viewModelScope.launch {
            // Each pair (the sources, the scene) goes to PlayingDevicesCollector, which puts the
            // scene's speakers, the first playing one and the sources into the state.
            combine(music.state.map { audioSources(it) }, scenes.sceneState.filterNotNull()) { sources, scene ->
                Pair(sources, scene)
            }.collectLatest { pair -> PlayingDevicesCollector(this@SelectSoundViewModel, null).invoke(pair, null) }
        }
    }

    /** A source picked in the list (tapping the chosen one again keeps it). */
    fun onSourceSelected(source: AudioSource2) {
        uiState.value = uiState.value.copy(selectedSource = source)
    }

    /** The chosen source goes to every speaker of the edited scene, and the step closes. */
    fun onDone() {
        val update = ActionDispatcher2(this, 26)
        scenes.updateScene { scene -> update(scene) as DataState }
        sendEvent(SonosAppActions.Close)
    }

    /** The speaker app's modal (ConfigMapperFunction kind 21's visible dialog). */
    fun showSonosDialog() {
        uiState.value = uiState.value.copy(dialogState = SoundDialogState.visible)
    }

    fun hideAllDialogs() {
        uiState.value = uiState.value.copy(dialogState = SoundDialogState.hidden)
    }

    /** Opens the speaker maker's app (or its store page); the modal closes. */
    fun onSonosClicked() {
        hideAllDialogs()
        sendEvent(SonosAppActions.OpenSonos)
    }

    fun onBack() {
        sendEvent(SonosAppActions.Close)
    }

    private fun audioSources(music: MusicDTO?): List<AudioSource2> {
        if (music == null) return emptyList()
        // Playlists can always shuffle; a favourite only when it is an album or a playlist (as the
        // scene mapper reads a scene's source).
        val playlists = music.playlists.orEmpty().map {
            AudioSource2(it.id ?: "", it.title ?: "", it.playItems?.firstOrNull()?.imageUrl, true, false)
        }
        val favorites = music.favorites.orEmpty().map {
            AudioSource2(it.id ?: "", it.title ?: "", it.imageUrl, it.canShuffle(), false)
        }
        return playlists + favorites
    }
}
