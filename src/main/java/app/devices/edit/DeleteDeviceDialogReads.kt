package app.devices.edit

import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeleteDeviceDialogBinding
import com.selravik.system2.legacy_core.model.Device

// What DeleteDeviceDialogAction reads, under the names it uses.

/** The device the edit is about ([DeviceEditViewModel2.selectedDeviceLiveData]). */
val DeviceEditViewModel2.selectedDevice: LiveData<Device?> get() = selectedDeviceLiveData

/** The delete sheet's confirm button. */
val DeleteDeviceDialogBinding.deleteButton: MaterialButton get() = confirmButton
