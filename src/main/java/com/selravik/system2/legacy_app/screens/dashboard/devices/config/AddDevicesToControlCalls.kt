package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import androidx.compose.runtime.Composable
import app.devices.selection2.DeviceSelectionViewModel
import app.devices.ui.RemoteConfigViewModel
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow

// The forms AddDevicesToControlFragment calls the remote's device selection in.

/** The selection the remote's screen keeps (its DeviceSelectionViewModel). */
val RemoteConfigViewModel.stateHolder: DeviceSelectionViewModel
    get() = selectionState

/** The selection's UI state flow. */
val DeviceSelectionViewModel.selectionState: MutableStateFlow<DeviceSelectionUiState>
    get() = state

/** A sound controller picks speakers: the selection's speaker mode (isSpeakerSelection). */
fun DeviceSelectionUiState.copy(isSoundController: Boolean): DeviceSelectionUiState =
    copy(isSpeakerSelection = isSoundController)

/** The home's devices as last loaded (DeviceRepository.pendingDevices, kept by its devices flow). */
val DevicesRepository.devices: List<Device>
    get() = (this as DeviceRepository).pendingDevices

/**
 * The device selection screen under the fragment's argument names, in the same order as
 * app.ui.compose5.showSpeakerSettingsDialog's (isLoading, canSkip, back, close, skip, update).
 */
@Composable
fun showSpeakerSettingsDialog(
    viewModel: RemoteConfigViewModel,
    config: Boolean,
    backgroundDial: Boolean,
    onBackEvent: () -> Unit,
    onInfoClick: () -> Unit,
    onSkipClick: () -> Unit,
    onDoneClicked: () -> Unit,
) = app.ui.compose5.showSpeakerSettingsDialog(
    viewModel, config, backgroundDial, onBackEvent, onInfoClick, onSkipClick, onDoneClicked,
)
