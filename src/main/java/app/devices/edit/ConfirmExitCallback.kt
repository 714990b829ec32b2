package app.devices.edit

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmExitDialog
import app.ui2.DialogUtils

/**
 * Callbacks for the [ConfirmExitDialog], selected by [mode].
 */
internal class ConfirmExitCallback(
    private val dialog: ConfirmExitDialog,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> DialogUtils.navControllerOf(dialog)

        // Exit: run the pending exit action on the main thread
        1 -> {
            // With no exitAction nothing is posted; posting runs the action on a later main-looper
            // pass, not inline.
            dialog.exitAction?.let { Handler(Looper.getMainLooper()).post(it) }
            Unit
        }

        // Continue: clear the navigation stack extra and close the dialog
        else -> {
            val navController = dialog.lazyHelper.value as NavController
            // A null anywhere in this chain skips only the clearing; the dialog is still
            // dismissed.
            navController.currentBackStackEntry?.savedStateHandle?.set("NAV_STACK_EXTRA", null)
            dialog.dismiss()
            Unit
        }
    }
}
