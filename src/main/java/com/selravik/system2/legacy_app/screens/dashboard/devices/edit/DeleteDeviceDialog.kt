/*
 * Confirms deleting the device selected in the activity-scoped DeviceEditViewModel. onViewCreated
 * reads the selection once and fills the title and message: the set name when the device belongs
 * to a set, otherwise its custom name or its type name. It then wires confirm to deleteSelected,
 * and cancel to resetState plus dismiss. When the delete succeeds, setDeviceName navigates to the
 * global success screen. binding is non-null only between onCreateView and onDestroyView.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_core.model.capabilities.CustomName
import destinations.GlobalSuccessDestination
import deviceedit.DeviceEditViewModel
import app.devices.onboarding.ShakeDialog
import strings.truncate
import app.ui2.DeviceUiHelpers
import ui.debounceClicks

/**
 * A bottom sheet asking to confirm the deletion of a device or a device set.
 */
class DeleteDeviceDialog : BottomSheetDialogFragment() {

    /**
     * Activity-scoped, so the selection and delete state are the same ones the activity and the
     * other edit screens hold.
     */
    val viewModel by activityViewModels<DeviceEditViewModel>()
    /**
     * Lazy, so findNavController first runs on navigation, after the fragment is attached.
     */
    private val navigator by lazy {
        findNavController()
    }
    var binding: DeleteDeviceDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DeleteDeviceDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access throws until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once, so later selection changes do not update the texts; a null value leaves the
        // layout's own texts.
        val device = viewModel.selectedDeviceLiveData.value
        // The let block ends in an assignment and so yields Unit, which is non-null, so the apply
        // branch runs only when there is no set.
        device?.deviceSet?.let {
            binding!!.titleText.text = getString(R.string.delete_device_dialog_title, it.name)
            binding!!.messageText.text = getString(R.string.delete_device_set_dialog_subtitle)
        } ?: device?.apply {
            // Capabilities are initialised on demand before they are read.
            if (this.deviceCapabilities == null) {
                this.initCapabilities()
            }

            val deviceCapabilities = if (device.deviceSet == null || device.deviceSetCapabilities == null) {
                device.deviceCapabilities
            } else {
                device.deviceSetCapabilities
            }

            // Takes the first CustomName capability and passes its name to truncate with 25; this
            // is null when there is no such capability or its name is null.
            val name =
                (deviceCapabilities?.firstOrNull { it is CustomName } as CustomName?)
                    ?.customName?.truncate(25)
            val typeName = DeviceUiHelpers.getDeviceTypeName(resources, this.type, isDeviceSet = false)
            // Without a custom name, both title and message use the type name looked up with
            // isDeviceSet false.
            binding!!.titleText.text = getString(R.string.delete_device_dialog_title, name ?: typeName)
            binding!!.messageText.text = getString(R.string.delete_device_dialog_subtitle, typeName)
        }

        // Confirm only starts the delete, and the sheet stays open; the success screen comes from
        // setDeviceName.
        binding!!.confirmButton.debounceClicks {
            viewModel.deleteSelected()
        }

        binding!!.cancelButton.debounceClicks {
            viewModel.resetState()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default bottom sheet dialog with a ShakeDialog built from the context, this
        // fragment's theme and 2.
        return ShakeDialog(
            requireContext(),
            theme,
            2,
        )
    }

    /**
     * The delete succeeded (DispatchTask kinds 10 and 11): the success screen names the deleted set
     * or device.
     */
    fun setDeviceName(name: String) = showExitMessage(name)

    private fun showExitMessage(message: String) {
        // Skips navigation once the fragment is being removed, for example after cancel called
        // dismiss.
        if (isRemoving) return

        // The success screen exits the activity, and its description string has the name filled
        // in.
        navigator.navigate(
            GlobalSuccessDestination(
                NavigationExitMode.EXIT_ACTIVITY,
                -1,
                false,
                getString(R.string.global_success_screen_default_title),
                getString(R.string.global_success_screen_description, message),
                false,
            ),
        )
    }
}
