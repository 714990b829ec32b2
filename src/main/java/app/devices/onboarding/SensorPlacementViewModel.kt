package app.devices.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.flow.RepositoryHolder
import app.devices5.DeviceRepository
import app.ui2.IconUtils
import app.ui2.getPlacementIconName
import com.selravik.system2.R
import com.selravik.system2.domain.model.autogen.PlacementIcon
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorPlacementUiState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Where an open/close sensor sits (door, window, wardrobe, cabinet or other), kept as the device's
 * custom icon. Used while adding a sensor (SensorPlacementFragment: the device comes from the
 * add-device context, skip is offered) and while editing one (UpdatePlacementFragment: the device
 * given to [startEditing], done only). The screen's [view] (SensorPlacementCallbacks or
 * ItemPlacementCallbacks) navigates: [SensorPlacementView.showPlacement] marks a choice,
 * [SensorPlacementView.showMessage] follows a saved placement, [SensorPlacementView.showRetry] a
 * skip, [SensorPlacementView.showProgress] a back press.
 */
class SensorPlacementViewModel(val repositoryHolder: RepositoryHolder) : ViewModel() {

    val uiState = MutableStateFlow(SensorPlacementUiState(placements = placements))

    /** The device being added, while the screen is part of the add-device flow. */
    var addDeviceContext: AddDeviceContext? = null

    var view: SensorPlacementView? = null

    /** The device whose placement is edited; null while adding. */
    private var deviceId: String? = null

    fun isEditing(): Boolean = deviceId != null

    /** Edits the placement of [deviceId], starting from the one its icon names. */
    fun startEditing(deviceId: String) {
        if (this.deviceId == deviceId) return
        this.deviceId = deviceId
        viewModelScope.launch {
            val current = findDevice()?.customIcon ?: return@launch
            uiState.update { state -> state.copy(selectedPlacement = placements.firstOrNull { it.iconName == current }) }
        }
    }

    fun selectPlacement(item: PlacementItem) {
        uiState.update { it.copy(selectedPlacement = item) }
    }

    fun onDoneClicked() {
        uiState.value.selectedPlacement?.let(::save)
    }

    fun onSkipClicked() {
        view?.showRetry()
    }

    fun onBackClicked() {
        view?.showProgress()
    }

    /** Saves the chosen placement again after a failed save. */
    fun retry() {
        uiState.value.selectedPlacement?.let(::save)
    }

    /** A result of saving the placement ([PlacementResultCollector]); a saved one moves on. */
    fun onPlacementResult(status: ResourceStatus<Unit>) {
        uiState.update { it.copy(resourceStatus = status) }
        if (status is ResourceStatus.Success) view?.showMessage(uiState.value.selectedPlacement?.iconName)
    }

    private fun save(item: PlacementItem) {
        if (uiState.value.resourceStatus is ResourceStatus.Loading) return
        uiState.update { it.copy(resourceStatus = ResourceStatus.Loading()) }
        viewModelScope.launch {
            val device = findDevice()
            if (device == null) {
                onPlacementResult(ResourceStatus.Error("No device to place"))
            } else {
                UpdateDeviceIconSuspendLambda(this@SensorPlacementViewModel, device, item).invoke()
            }
        }
    }

    private suspend fun findDevice(): Device? {
        val id = deviceId
        if (id == null) {
            val context = addDeviceContext ?: return null
            return context.selectedDevice ?: context.foundDevices?.firstOrNull()
        }
        return (repositoryHolder.repository as DeviceRepository).combinedState.first().firstOrNull { it.id == id }
    }

    companion object {
        /** The placements offered, each with its icon and name (Mailbox has no name, so none). */
        val placements: List<PlacementItem> = listOf(
            PlacementIcon.Door to R.string.gf2_math_door,
            PlacementIcon.Window to R.string.gf2_math_window,
            PlacementIcon.Wardrobe to R.string.gf2_math_wardrobe,
            PlacementIcon.Cabinet to R.string.gf2_math_cabinet,
            PlacementIcon.Other to R.string.device_utils2_other_consumption,
        ).map { (icon, title) -> PlacementItem(IconUtils.getIconResId(icon), icon.getPlacementIconName(), title) }
    }
}
