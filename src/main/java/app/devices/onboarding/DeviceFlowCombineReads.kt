package app.devices.onboarding

import app.device.flow.SceneDeviceChecker
import app.devices.ui.ShortcutButtonConfigViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ShortcutButtonConfigUiState
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow

// What DeviceFlowCombineSuspendLambda's kinds read under other names than the classes they get give them.

/** The last kind (the doorstep's device cards): a remote gets a lights card when it has something to control. */
fun SceneDeviceChecker.isEligible(allDevices: List<Device>, device: Device): Boolean =
    isDeviceSceneCompatible(allDevices, device)

/** Kind 1: the shortcut button configuration's scenes, as the combined flow stores them. */
var ShortcutButtonConfigViewModel.sceneDevices: List<*>
    get() = scenes
    set(value) {
        scenes = value.filterNotNull()
    }

/** Kind 1: the shortcut button configuration's state. */
internal val ShortcutButtonConfigViewModel.configState: MutableStateFlow<ShortcutButtonConfigUiState> get() = uiState
