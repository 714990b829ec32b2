/*
 * Builds the set screen's callbacks as one anonymous object that closes over the nav controller
 * and both view models. Select and unselect move a device between the room's selectable list and
 * the set's selected list in the create-edit view model's state. onNext branches on whether the
 * tapped device already has a set. With a set, it saves inside the view model's coroutine scope
 * and navigates through callbacks. Without one, it builds a new set, hands the edit parameters to
 * the name-and-icon view model, and then navigates to that screen.
 */
@file:JvmName("CreateEditSetActionsKt")

package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitMode
import com.selravik.system2.legacy_core.model.Device
import app.navigation.args.GlobalTemporaryHiccupDestinationAlt
import app.devices.edit.CreateEditSetViewModel
import app.devices.edit.DeviceEditParams
import app.devices.edit.DeviceEditViewModel
import app.devices.edit.NameAndIconEditItem
import java.util.UUID
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.ExitDestinations

fun getCreateEditSetActions(
    navController: NavController,
    createEditSetViewModel: CreateEditSetViewModel,
    nameAndIconViewModel: DeviceEditViewModel
): CreateEditSetActions {
    return object : CreateEditSetActions {
        override fun onBack() {
            navController.navigateUp()
        }

        // Saves an existing set, otherwise goes to the next screen to set the new set's name and icon.
        override fun onNext(
            selectedDevice: Device,
            title: String,
            description: String,
            defaultSetName: String
        ) {
            if (selectedDevice.deviceSet != null) {
                // The state is read once, before launch, so saveDeviceSet works on a snapshot from
                // the moment of the tap rather than on later state changes.
                val uiState = createEditSetViewModel.state.value
                val selectedSet = uiState.selectedDevice?.deviceSet
                createEditSetViewModel.viewModelScope.launch {
                    // Both navigation outcomes are passed as callbacks, so saveDeviceSet chooses
                    // which destination follows the save.
                    saveDeviceSet(
                        selectedSet,
                        createEditSetViewModel,
                        uiState,
                        onComplete = {
                            navController.navigate(
                                GlobalTemporaryHiccupDestinationAlt(null)
                            )
                        },
                        onFinish = {
                            navController.navigate(
                                ExitDestinations.create(
                                    NavigationExitMode.EXIT_ACTIVITY,
                                    title,
                                    description
                                )
                            )
                        }
                    )
                }
            } else {
                // The exit destination is built now and carried inside the params, so the
                // name-and-icon screen can later leave the flow with this title and description.
                val exitDestinationModel = ExitDestinations.create(
                    mode = NavigationExitMode.EXIT_ACTIVITY,
                    title = title,
                    description = description
                )
                // A random UUID gives the new set a fresh id, and defaultSetName is used as its
                // starting name.
                val newSelectedDevice =
                    DeviceSetDTO(UUID.randomUUID().toString(), defaultSetName, null)
                val params = DeviceEditParams(
                    mode = CreateEditMode.CREATE_NEW_DEVICE_SET,
                    device = selectedDevice,
                    deviceSet = newSelectedDevice,
                    setDevices = createEditSetViewModel.uiState.value.setSelectedDevices,
                    exitDestinationModel = exitDestinationModel,
                    confirmMode = ConfirmMode.UPDATE,
                    exitMode = ExitMode.POP_BACKSTACK,
                    popUpToId = ExitMode.NAVIGATE_TO
                )

                // The params must be set before navigate, so they are already in place when the
                // NameAndIconEditItem screen opens.
                nameAndIconViewModel.setCreateEditModel(params)
                navController.navigate(NameAndIconEditItem(title, description, false))
            }
        }

        override fun selectDevice(device: Device) {
            // update retries its lambda until the swap succeeds, so concurrent changes are not
            // lost. List minus drops only the first equal element, and plus appends. For example,
            // room [A,B,C] with set [] becomes room [A,C] and set [B].
            createEditSetViewModel.state.update { state ->
                state.copy(
                    roomAllSelectableDevices = state.roomAllSelectableDevices - device,
                    setSelectedDevices = state.setSelectedDevices + device
                )
            }
        }

        override fun unSelectDevice(device: Device) {
            // The reverse move appends the device to the end of the room list. From room [A,C] and
            // set [B], unselecting B gives room [A,C,B], so the original order is not restored.
            createEditSetViewModel.state.update { state ->
                state.copy(
                    roomAllSelectableDevices = state.roomAllSelectableDevices + device,
                    setSelectedDevices = state.setSelectedDevices - device
                )
            }
        }
    }
}
