package app.musicplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache2.CoroutineScopeHolder
import app.cache2.ResourceHolder
import app.cache2.flushPendingVolumes
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.device.flow.RepositoryHolder
import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds one music session's cards, playlist id and busy state; card observation starts in init and
 * ends with viewModelScope.
 */
class SessionViewModel(
    val playbackRepository: RepositoryHolder,
    val deviceRepository: DeviceStateController,
    val playbackControl: DeviceStateController,
    val groupRepository: DeviceStateSender,
    val cacheStore: CoroutineScopeHolder,
    val audioGroupControl: DeviceSettingsUseCase,
    val speakerRepository: DeviceStateController,
    val muteRepository: DeviceSettingsUseCase,
    val repeatRepository: DeviceStateSender,
    val preferences: ResourceHolder
) : ViewModel() {

    val devices: ArrayList<Device> = ArrayList()
    var pending = false

    val deviceFlow = MutableStateFlow<Any?>(null)
    val busyFlow = MutableStateFlow(true)
    val playlistIdFlow = MutableStateFlow("")
    val speakerCardsFlow = MutableStateFlow<List<SpeakerCard>>(emptyList())
    var lastSpeakerUpdate: Pair<*, *>? = null

    init {
        viewModelScope.launch { observeSpeakersCoroutine() }
    }

    /**
     * A newer volume for the same id overwrites the older one, so only the latest stays pending.
     */
    fun cacheUserVolume(audioGroupId: String, volume: Int) {
        val ids = listOf(audioGroupId)
        for (id in ids) {
            CoroutineScopeHolder.cache[id] = volume
        }
        // Only one delayed flush runs at a time; later changes join the pending batch
        if (!CoroutineScopeHolder.initialized.getAndSet(true)) {
            // Runs on the holder's scope, not viewModelScope, so clearing this view model does not
            // cancel the flush.
            CoroutineScopeHolder.scope.launch { cacheStore.flushPendingVolumes(200L) }
        }
    }

    fun playPlaylist(playlistId: String) {
        // Plays on the first known device; with no devices the request is dropped.
        val device = devices.firstOrNull()
        if (device != null) {
            viewModelScope.launch { playPlaylistCoroutine(device, playlistId) }
        }
    }
}
