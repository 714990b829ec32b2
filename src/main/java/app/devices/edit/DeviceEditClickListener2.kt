/*
 * Handles clicks on the device edit screen, with kind fixing one of five behaviours at
 * construction. Kinds 0, 2 and 3 navigate through animatedNavigate with the fragment's nav args.
 * Kind 1 starts a remote link sync whose status observer is given the fragment's action button.
 * Any other kind stores edit parameters in the shared devices view model and then navigates to the
 * name and icon editor.
 */
package app.devices.edit

import android.view.View
import app.observer.ListStatusObserver
import app.observer.animatedNavigate
import app.ui2.DeviceUiHelpers
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitMode
import com.selravik.system2.legacy_core.model.Device

class DeviceEditClickListener2(val fragment: DeviceEditFragment, val device: Device, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val action = ToRenleVelAction(device.type.name, "OTHER")
                animatedNavigate(fragment, action, fragment.navArgs)
            }
            1 -> {
                val viewModel = fragment.deviceViewModel
                val navArgs = fragment.navArgs
                val statusBar: View = fragment.binding!!.actionButton
                // The fragment's binding must be non-null when this kind is clicked, or the !!
                // throws.
                viewModel.syncDeviceRemoteLinks(device, ListStatusObserver(navArgs, listOf(statusBar)))
            }
            2 -> {
                // Kinds 2 and 3 differ only in the family passed, CONTROLLER or SENSOR.
                val action = ToEditRemoteLinksAction(DeviceTypeFamilyDTO.CONTROLLER, device.id)
                animatedNavigate(fragment, action, fragment.navArgs)
            }
            3 -> {
                val action = ToEditRemoteLinksAction(DeviceTypeFamilyDTO.SENSOR, device.id)
                animatedNavigate(fragment, action, fragment.navArgs)
            }
            else -> {
                val deviceSet = device.deviceSet
                val devicesViewModel = fragment.devicesViewModel
                if (deviceSet != null) {
                    // Keeps only devices whose set id matches this device's set; when the live
                    // data has no value yet, the list is empty.
                    val devicesInSet = fragment.deviceViewModel.devicesInSetLiveData.value
                    val filteredDevices = if (devicesInSet != null) {
                        devicesInSet.filter { device2 -> device2.deviceSet?.id == deviceSet.id }
                    } else {
                        emptyList()
                    }
                    // Set editing receives the device, its set and the filtered members; the other
                    // arguments are fixed values.
                    devicesViewModel.value.setCreateEditModel(DeviceEditParams(
                        CreateEditMode.EDIT_DEVICE_SET,
                        null,
                        device,
                        deviceSet,
                        filteredDevices,
                        false,
                        ExitMode.POP_BACKSTACK,
                        false,
                        ConfirmMode.UPDATE,
                        0,
                        ExitMode.POP_BACKSTACK,
                        null,
                        0,
                        null
                    ))
                } else {
                    // A device without a set uses the two-argument constructor with the value 4.
                    devicesViewModel.value.setCreateEditModel(DeviceEditParams(device, 4))
                }
                val title = fragment.getString(R.string.dialog_title_edit)
                // Only the LIGHT family selects the lights subtitle; either string is formatted
                // with the device type's display name.
                val string = if (listOf(DeviceTypeFamilyDTO.LIGHT).contains(device.type)) {
                    R.string.dialog_subtitle_edit_lights
                } else {
                    R.string.dialog_subtitle_edit
                }
                val subtitle = fragment.getString(string, DeviceUiHelpers.getDeviceTypeName(fragment.resources, device.type, false))
                animatedNavigate(fragment, ToEditNameAndIconDirections(title, subtitle, false), fragment.navArgs)
            }
        }
    }
}
