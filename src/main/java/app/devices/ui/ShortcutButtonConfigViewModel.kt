/*
 * Keeps the latest device and scene lists for a shortcut button's settings screen and answers
 * which click patterns the selected remote can offer. The init collector joins the device flow,
 * the scene store's scenes and selectedDeviceId, and writes devices and scenes into mutable fields
 * on every emission. isClickPatternSupported reads only those fields, so it returns false until
 * the collector has delivered a list containing the selected device. addSceneAction and
 * addActionUiModel append UI models to lists owned by the caller, turning an icon name into a
 * drawable resource.
 */
package app.devices.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.SceneActionTracker
import app.devices.data.DeviceRepository
import app.hub.SceneManager
import app.icons.iconResource
import app.icons.parseIcon
import app.ui2.parseSceneIcon
import app.mappers.PressTypeMapper
import app.navigation.ShortcutButtonNavigator
import app.resources.ConfigResourceProvider
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteClickPatternDTO
import com.selravik.system2.domain.model.config.HubApiFeaturesSupport
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ShortcutButtonConfigUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ShortcutButtonSceneActionUiModel
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.DoublePress
import com.selravik.system2.legacy_core.model.capabilities.LongPress
import com.selravik.system2.legacy_core.model.capabilities.SinglePress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ShortcutButtonConfigViewModel(
    private val deviceRepository: DeviceRepository,
    private val navigator: ShortcutButtonNavigator,
    private val sceneManager: SceneManager,
    private val pressTypeMapper: PressTypeMapper,
    private val actionTracker: SceneActionTracker,
    private val hubFeatures: H1_2,
    private val resourceProvider: ConfigResourceProvider,
) : ViewModel() {

    internal val uiState = MutableStateFlow(ShortcutButtonConfigUiState(true))

    /**
     * Changing this id makes the combined flow emit again; while it is null,
     * isClickPatternSupported returns false.
     */
    val selectedDeviceId = MutableStateFlow<String?>(null)

    /**
     * Replaced by the init collector on each emission; empty until all three combined flows have
     * emitted once.
     */
    var devices: List<Device> = emptyList()

    var scenes: List<Any> = emptyList()

    init {
        viewModelScope.launch {
            // combine emits only after each of the three flows has produced a value, then again
            // whenever any one changes; collect ignores the device id in the triple.
            combine(
                deviceRepository.devicesFlow,
                sceneManager.store.scenes,
                selectedDeviceId,
            ) { devices, scenes, deviceId -> Triple(devices, scenes, deviceId) }
                .collect { (devices, scenes, _) ->
                    this@ShortcutButtonConfigViewModel.devices = devices
                    this@ShortcutButtonConfigViewModel.scenes = scenes
                }
        }
    }

    fun addSceneAction(
        title: String,
        clickPattern: ClickPattern,
        iconName: String,
        actions: ArrayList<ShortcutButtonSceneActionUiModel>,
    ) {
        // The name is parsed into an icon first and then resolved to a resource id, and the new
        // model goes at the end of the caller's list.
        val iconRes = iconResource(parseIcon(iconName))
        actions.add(ShortcutButtonSceneActionUiModel(clickPattern, iconRes, title))
    }

    fun isClickPatternSupported(clickPattern: RemoteClickPatternDTO): Boolean {
        // Only hubs with multi-pattern support and a selected device can offer extra patterns
        val devices =
            devices
                .takeIf { hubFeatures.d(HubApiFeaturesSupport.SHORTCUT_BUTTON_MULTI_PATTERN) }
                ?.takeIf { selectedDeviceId.value != null }
                ?: return false
        // The remote is looked up by id in the last collected list, so a remote not yet collected
        // or removed yields false.
        val device = devices.firstOrNull { it.id == selectedDeviceId.value } ?: return false
        // Capabilities are built on first query, which changes the shared Device object in that
        // list.
        if (device.deviceCapabilities == null) {
            device.initCapabilities()
        }
        // Set capabilities are used only when the device belongs to a set and those capabilities
        // exist; otherwise the device's own list, which may still be null.
        val capabilities =
            if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                device.deviceSetCapabilities
            } else {
                device.deviceCapabilities
            }
        // Each pattern needs a matching capability type: a remote with SinglePress and LongPress
        // gives true for SINGLE_PRESS and LONG_PRESS and false for DOUBLE_PRESS; null capabilities
        // give false for all three.
        return when (clickPattern) {
            RemoteClickPatternDTO.SINGLE_PRESS -> capabilities?.firstOrNull { it is SinglePress } != null
            RemoteClickPatternDTO.DOUBLE_PRESS -> capabilities?.firstOrNull { it is DoublePress } != null
            RemoteClickPatternDTO.LONG_PRESS -> capabilities?.firstOrNull { it is LongPress } != null
        }
    }

    companion object {
        /**
         * Adds a scene's entry for [clickPattern] to the button's option list (ActionCollector kind
         * 12): the scene's icon name as its drawable, and the scene's id.
         */
        internal fun addActionUiModel(
            sceneId: String,
            clickPattern: ClickPattern,
            iconName: String,
            displayOptions: ArrayList<ShortcutButtonConfigUiState.DisplayPressType>,
        ) {
            // Duplicates are not checked, so calling twice for the same scene and pattern adds two
            // entries.
            displayOptions.add(
                ShortcutButtonConfigUiState.DisplayPressType(
                    clickPattern,
                    app.ui2.IconUtils.getIconResId(iconName.parseSceneIcon()),
                    sceneId,
                )
            )
        }
    }
}
