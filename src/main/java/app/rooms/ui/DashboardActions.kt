/*
 * Routes taps on a room's dashboard to navigation, to the view model or to the audio source
 * picker. The primary constructor takes every collaborator directly. The room screen's form builds
 * them instead: it reads the room id lazily from the view model's current state, builds the
 * tracker through a Hilt entry point, and also keeps a fragment manager and a back callback.
 * DashboardGroupAction reads these properties and calls these methods when an item is tapped.
 */
package app.rooms.ui

import com.selravik.system2.R

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.di2.AppComponent
import dagger.hilt.EntryPoints
import app.analytics.AnalyticsTracker
import app.device.DeviceActionHandler
import app.scene.trigger2.FragmentActionRunner
import app.ui.ClickCallback
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.compose.dashboard.DashboardNavigationHelper
import com.selravik.system2.legacy_core.model.Device
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * roomIdProvider is called on each use rather than once, so navigation always uses the id in the
 * state at that moment, which may still be null.
 */
internal class DashboardActions(
    val roomIdProvider: Function0<Any?>,
    val deviceSource: AnalyticsTracker,
    val navController: NavController,
    val viewModel: DashboardViewModel,
    val onAudioGroupClick: Function1<SelectAudioSourceAction, Unit>,
    val resources: DeviceActionHandler,
    val onClick: ClickCallback,
) {
    /**
     * The room screen's form (RoomFragment): the room is the one [viewModel] shows, an audio group
     * tap goes to [onItemSelected], the device screens open through [navigationBridge] from
     * [activity]. Analytics go to the app's tracker.
     */
    constructor(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        navController: NavController,
        viewModel: DevicesViewModel2,
        navigationBridge: DeviceActionHandler,
        onItemSelected: (SelectAudioSourceAction) -> Unit,
        onBack: () -> Unit,
    ) : this(
        { viewModel.uiState.value.room?.id },
        AnalyticsTracker((EntryPoints.get(activity.application, AppComponent::class.java)).trackerProvider.get()),
        navController,
        viewModel,
        onItemSelected,
        navigationBridge,
        activity,
    ) {
        // Only this constructor sets these two, so with the primary constructor both stay null and
        // callers must check for null.
        this.fragmentManager = fragmentManager
        this.onBack = onBack
    }

    /** The room screen's fragment manager (its own dialogs), when built in the room screen's form. */
    var fragmentManager: FragmentManager? = null
        /**
         * Private setter: after construction, no caller can swap the fragment manager.
         */
        private set

    /** Leaves the room screen, when built in the room screen's form. */
    var onBack: (() -> Unit)? = null
        /**
         * Private setter, for the same reason as fragmentManager.
         */
        private set

    fun navigateToRoom() {
        // A null id, for example before the room has loaded, goes into the bundle unchanged.
        val rid = roomIdProvider.invoke()
        navController.navigate(R.id.manage_room_activity, bundleOf("roomId" to rid), null, null)
    }

    /**
     * Worked cases: a light toggles; a visible, reachable, resumable speaker toggles; a hidden
     * speaker with an audio group opens the picker; a hidden speaker with no group does nothing.
     */
    fun onDeviceClick(device: Device) {
        when {
            // Any device that is not a speaker toggles, whatever its visibility or reachability.
            device.type != DeviceTypeFamilyDTO.SPEAKER ->
                viewModel.viewModelScope.launch {
                    viewModel.toggleDevice(device)
                }
            // A speaker toggles only when all three checks pass; otherwise the tap goes to its
            // audio group.
            !device.isHidden && device.isReachable && device.isSpeakerResumable() ->
                viewModel.viewModelScope.launch {
                    viewModel.toggleDevice(device)
                }
            else -> {
                // With no audio group the tap is dropped silently.
                val group = device.attributes.audioGroup
                if (group != null) {
                    onAudioGroupClick(SelectAudioSourceAction(group))
                }
            }
        }
    }

    fun showDeviceDialog(device: Device) {
        // The runner wraps onClick and is passed as the callback of the device screen that opens.
        val callback = FragmentActionRunner(onClick, 24)
        DashboardNavigationHelper.openDeviceScreen(navController, resources, device, callback)
    }
}
