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

/**
 * Kind 1: the shortcut button screen's state with its brightness buttons shown while the home has scenes (the state's
 * areScenesInSystem flag; the only field the scene list decides).
 */
internal fun com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ShortcutButtonConfigUiState.copy(
    showBrightnessButtons: Boolean,
) = copy(areScenesInSystem = showBrightnessButtons)

/**
 * Kind 2 (the user profiles screen, ObmeTixViewModel2): the signed-in account's email, the home's users, the current
 * user, and whether the email may be unlinked (not for a member). The combined list holds the home's users.
 */
internal fun com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState.copy(
    loginEmailId: String?,
    userProfiles: List<*>,
    loginState: com.selravik.system2.legacy_core.integration.CurrentUser?,
    isEnabled: Boolean,
) = copy(
    email = loginEmailId,
    users = userProfiles.filterIsInstance<com.selravik.system2.data.model.dto.home.UserDTO>(),
    currentUser = loginState,
    isUnlinkEmailAllowed = isEnabled,
)
