package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeleteDeviceDialog
import app.devices.shrunk.W
import app.devices.shrunk.f
import app.devices.shrunk.d
import app.devices.shrunk.c

/**
 * Returns one of three values from the dialog's host, chosen by [index].
 */
class DeleteDeviceDialogCallback(
    val dialog: DeleteDeviceDialog,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Index 0 and index 1 each pick a fixed value. Every other index, including a negative
        // one, picks the third.
        return when (index) {
            0 -> dialog.W().f()
            1 -> dialog.W().d()
            else -> dialog.W().c()
        }
    }
}
