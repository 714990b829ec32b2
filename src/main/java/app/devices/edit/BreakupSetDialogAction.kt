/*
 * Runs one of three dialog actions chosen by kind: 0 dismisses the dialog, 1 asks the view model
 * to break up the selected device's set, and any other kind returns whatever DialogUtils.resolve
 * gives for the dialog.
 */
package app.devices.edit

import androidx.appcompat.app.AppCompatActivity
import app.observer.ResourceStatusObserver
import app.ui2.DialogUtils
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.BreakupSetDialog

internal class BreakupSetDialogAction(val dialog: BreakupSetDialog, val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> {
                // Nothing is requested when no device is selected or the device has no set; the
                // call then returns Unit.
                dialog.viewModel.selectedDeviceLiveData.value?.let { device ->
                    device.deviceSet?.let { deviceSet ->
                        val viewModel = dialog.viewModel
                        val id = deviceSet.id
                        val observer = ResourceStatusObserver(
                            dialog.lazyValue,
                            dialog.requireActivity() as AppCompatActivity,
                            dialog.binding!!.secondary as MaterialButton
                        )
                        viewModel.breakupDeviceSet(id, observer)
                    }
                }
            }
            else -> return DialogUtils.resolve(dialog)
        }
        return Unit
    }
}
