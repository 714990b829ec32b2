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
