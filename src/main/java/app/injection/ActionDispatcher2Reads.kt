package app.injection

import androidx.lifecycle.ViewModelProvider
import app.dashboard2.DashboardToolbarViewModel
import app.devices.edit.DeviceEditViewModel
import app.devices.onboarding.DeviceOnboardingAnalytics
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SensorPlacementFragment
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity
import kotlinx.coroutines.flow.MutableStateFlow

// The view models ActionDispatcher2's kinds read on their screens, under the name `viewModel`.

/** The scene editor activity's toolbar view model (kind 0: the toolbar's badge from the window insets). */
internal val CreateEditSceneActivity.viewModel: DashboardToolbarViewModel
    get() = dashboardModel.value as DashboardToolbarViewModel

/** The add flow's device edit view model, which keeps the room picked for the products (kind 12). */
internal val SelectRoomForProductsFragment.viewModel: DeviceEditViewModel get() = roomViewModel

/** The room picked for the products (kind 12; the room step's Done reads it). */
internal val DeviceEditViewModel.roomSelection: MutableStateFlow<RoomDTO?> get() = selectedRoom

/** Makes [room] the picked room. */
internal fun MutableStateFlow<RoomDTO?>.select(room: RoomDTO) {
    value = room
}

/**
 * The add flow's analytics (the activity's DeviceOnboardingAnalytics, the instance the fragment's
 * `by activityViewModels()` holds) (kind 14: the placement saved for the session).
 */
internal val SensorPlacementFragment.viewModel: DeviceOnboardingAnalytics
    get() = ViewModelProvider(requireActivity())[DeviceOnboardingAnalytics::class.java]

/** The add-products session id the flow's events carry (kind 14 puts it first in the placement event). */
internal val DeviceOnboardingAnalytics.deviceId: String get() = sessionId

/** The logger the flow's screens hand their add-products events to. */
internal val DeviceOnboardingAnalytics.analytics get() = tracker

/** The remote's configuration (kind 22: where the screen returns once the configured remote reports back). */
internal val com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment.viewModel:
    app.devices.ui.RemoteConfigViewModel2
    get() = configViewModel

/**
 * The key the screen's result comes back under (kind 22): the id of the remote being configured, which its edit
 * reports once saved (as RemoteConfigBinder kind 5 compares the reported id with the fragment's deviceId).
 */
internal val com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment.requestKey: String?
    get() = deviceId

/** Whether the screen stands alone (opened outside the add-device onboarding). */
internal fun com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment.isStandalone(): Boolean =
    !isOnboarding

/** Closes the standalone screen: its activity ends. */
internal fun com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment.close() {
    requireActivity().finish()
}

// The first-form names kinds 4, 6 and 17 read and copy by: a sensor scene's light actions as "lights", the room step's
// next flag as "hasSelection", the trigger screen's coordinates flag as "hasCoordinates".

/** The open side's light actions. */
internal val scene.OpenActions.lights: scene.LightActions get() = light

/** The close side's light actions. */
internal val scene.CloseActions.lights: scene.LightActions get() = light

/** The open side with [lights] as its light actions. */
internal fun scene.OpenActions.copy(lights: scene.LightActions) = copy(light = lights)

/** The close side with [lights] as its light actions. */
internal fun scene.CloseActions.copy(lights: scene.LightActions) = copy(light = lights)

/** The water leak scene's light actions. */
internal val scene.WaterLeakSensorScene.lights: scene.LightActions get() = light

/** The water leak scene with [lights] as its light actions. */
internal fun scene.WaterLeakSensorScene.copy(lights: scene.LightActions) = copy(light = lights)

/** The room step with [rooms] and Next enabled when [hasSelection] (a room is picked). */
internal fun app.home.RoomsState.copy(rooms: List<app.home.JalraViaRoom>, hasSelection: Boolean) =
    copy(rooms = rooms, nextButtonEnabled = hasSelection)

/** The trigger screen with [hasCoordinates] as whether the home's location is set. */
internal fun app.shortcuts.TriggerScreenState.copy(hasCoordinates: Boolean) = copy(areCoordinatesSet = hasCoordinates)
