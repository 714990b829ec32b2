package adddevice

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices5.DeviceRepository
import app.mappers.PressTypeMapper
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lookup.SceneRepository
import pressType.PressType

/**
 * The suggestions screen of a two-button shortcut remote (LanroVikTwoSuggestionsFragment): the
 * remote [deviceId] names is button 1, its sibling button 2; for each button the scenes it starts
 * and what its single, double and long presses run, from the home's devices and scenes.
 */
class ShortcutRemoteTwoSuggestionsViewModel(
    application: Application,
    private val deviceRepository: DeviceRepository,
) : ViewModel() {

    /** The app's context (the screen's titles). */
    val context: Context = application

    /** Where the state's texts come from (TextResources). */
    val stringProvider: Resources = application.resources

    /** The remote the screen is opened for; set from the fragment's arguments. */
    val deviceId = MutableStateFlow<String?>(null)

    val mutableUiState = MutableStateFlow(LanroVik2SuggestionsUiState())

    /** The screen's state; its click actions update it in place. */
    val uiState: MutableStateFlow<LanroVik2SuggestionsUiState> get() = mutableUiState

    /** The add-device flow the remote was added in (its room choice is cleared on leaving). */
    var addDeviceContext: AddDeviceContext? = null

    init {
        val scenes = deviceRepository.hubRepository.legacyHomeState.map { it?.scenes.orEmpty() }
        viewModelScope.launch {
            combine(deviceId.filterNotNull(), deviceRepository.devicesFlow, scenes) { id, devices, homeScenes ->
                Triple(id, devices, homeScenes)
            }.collect { (id, devices, homeScenes) -> showDevices(id, devices, homeScenes) }
        }
    }

    /**
     * The screen's lifecycle: on resume the pressed button follows the page [pagerState] shows and
     * the animation plays; on pause it stops.
     */
    fun onEvent(event: Lifecycle.Event, state: LanroVik2SuggestionsUiState, pagerState: PagerState) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val onSecond = pagerState.currentPage == 1
                val buttonId = if (onSecond) state.button2Device?.id else state.button1Device?.id
                mutableUiState.update {
                    it.copy(
                        clickedButtonDeviceId = buttonId ?: it.clickedButtonDeviceId,
                        toolbarTitle = if (onSecond) it.toolbarTitle else context.getString(R.string.shortcut_remote_2_button_1_title),
                        lanroVik2LottieAnimationState = it.lanroVik2LottieAnimationState.copy(isPlaying = true),
                    )
                }
            }
            Lifecycle.Event.ON_PAUSE -> mutableUiState.update {
                it.copy(lanroVik2LottieAnimationState = it.lanroVik2LottieAnimationState.copy(isPlaying = false))
            }
            else -> Unit
        }
    }

    private fun showDevices(id: String, devices: List<Device>, scenes: List<SceneDTO>) {
        // Until the home has loaded its devices the screen keeps loading.
        if (devices.isEmpty()) return
        val device = devices.firstOrNull { it.id == id }
        if (device == null) {
            mutableUiState.update { it.copy(isLoading = false, isDeviceRemoved = true) }
            return
        }
        val sibling = device.siblingDevices.orEmpty().firstOrNull { it.id != device.id }
        val button2 = sibling?.let { s -> devices.firstOrNull { it.id == s.id } ?: s }
        val presses1 = pressTypes(device.id, scenes)
        val presses2 = button2?.let { pressTypes(it.id, scenes) }.orEmpty()
        mutableUiState.update {
            it.copy(
                isLoading = false,
                device = device,
                toolbarTitle = it.toolbarTitle ?: context.getString(R.string.shortcut_remote_2_button_1_title),
                button1Device = device,
                button2Device = button2,
                button1Enabled = device.isReachable,
                button2Enabled = button2?.isReachable ?: false,
                button1Scenes = scenesOf(device.id, scenes),
                button2Scenes = button2?.let { b -> scenesOf(b.id, scenes) },
                isDeviceRemoved = false,
                clickedButtonDeviceId = it.clickedButtonDeviceId ?: device.id,
                singlePressTypeButton1 = presses1[ClickPattern.Single],
                doublePressTypeButton1 = presses1[ClickPattern.Double],
                longPressTypeButton1 = presses1[ClickPattern.Long],
                singlePressTypeButton2 = presses2[ClickPattern.Single],
                doublePressTypeButton2 = presses2[ClickPattern.Double],
                longPressTypeButton2 = presses2[ClickPattern.Long],
            )
        }
    }

    /** The scenes one of [buttonId]'s presses starts. */
    private fun scenesOf(buttonId: String, scenes: List<SceneDTO>): List<SceneDTO> =
        ClickPattern.values().mapNotNull { SceneRepository.findScene(buttonId, it, scenes) }.distinctBy { it.id }

    /** What each press of the button runs: its scene, or "not set". */
    private fun pressTypes(buttonId: String, scenes: List<SceneDTO>): Map<ClickPattern, PressType> =
        ClickPattern.values().associateWith { pattern -> PressTypeMapper.pressType(buttonId, pattern, scenes) }
}
