/*
 * Runs one of the delete-device dialog's actions, picked by id. The delete action reads the view
 * model's selected device and builds success and error callbacks. It bundles them with the
 * dialog's delete button into ActionCallbacks, then launches DeleteDeviceJob with the device in
 * the view model's scope.
 */
package app.devices.edit

import androidx.lifecycle.viewModelScope
import app.ui.callbacks.SwitchableCallback
import app.ui.progress.ActionCallbacks
import app.ui2.DialogUtils
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeleteDeviceDialog
import kotlinx.coroutines.launch
import app.devices.edit.DeviceEditViewModel2 as DeleteDeviceViewModel

/** Shared callback class of [DeleteDeviceDialog]; [id] selects the action. */
class DeleteDeviceDialogAction(val dialog: DeleteDeviceDialog, val id: Int) : () -> Any? {
   override operator fun invoke(): Any? {
      // 0 calls dismiss(), 1 deletes the selected device, any other id resolves through DialogUtils.
      when (id) {
         0 -> {
            dialog.dismiss()
            return Unit
         }
         1 -> {
            val device = (dialog.viewModel as DeleteDeviceViewModel).selectedDevice.value
            // With no selected device nothing is launched, and the branch still returns Unit.
            if (device != null) {
               val deviceSet = device.deviceSet
               // The two branches differ only in their callbacks: SwitchableCallback 10 captures
               // the device set and DialogCallback 0 is used, while 11 captures the device itself
               // and DialogCallback 1 is used.
               if (deviceSet != null) {
                  val viewModel = dialog.viewModel as DeleteDeviceViewModel
                  val onSuccess = SwitchableCallback(10, dialog, deviceSet)
                  val onError = DialogCallback(dialog, 0)
                  // binding!! throws NullPointerException if the dialog's view binding is null
                  // when the action runs.
                  val button = dialog.binding!!.deleteButton as MaterialButton
                  val callbacks = ActionCallbacks(onSuccess, onError, button, 2)
                  viewModel.viewModelScope.launch(block = DeleteDeviceJob(viewModel, device, callbacks))
               } else {
                  val viewModel = dialog.viewModel as DeleteDeviceViewModel
                  val onSuccess = SwitchableCallback(11, dialog, device)
                  val onError = DialogCallback(dialog, 1)
                  val button = dialog.binding!!.deleteButton as MaterialButton
                  val callbacks = ActionCallbacks(onSuccess, onError, button, 2)
                  viewModel.viewModelScope.launch(block = DeleteDeviceJob(viewModel, device, callbacks))
               }
            }
            return Unit
         }
         else -> return DialogUtils.resolve(dialog)
      }
   }
}
