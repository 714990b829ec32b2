package app.util

import app.ui2.hide
import app.ui2.openAppSettings
import app.ui2.show
import com.selravik.system2.legacy_app.utils.ExplainLocationPermissionDialog

/**
 * Dialog step handed out as a callback; [mode] selects the step run on [invoke]:
 * setup, dismiss, success, permission request or app settings.
 */
class PermissionDialogAction(val dialog: ExplainLocationPermissionDialog, val mode: Int) : () -> Unit {
    override fun invoke() {
        // Modes 0–3 are the callbacks that PermissionClickListener mode 2 passes to
        // locationSetup.start(); any other mode opens app settings.
        when (mode) {
            0 -> setupForSetupMode()
            1 -> dialog.dismissAndNavigateBack()
            2 -> setupForSuccessMode()
            3 -> dialog.setupViews()
            else -> setupForSettingsAction()
        }
    }

    private fun setupForSetupMode() {
        // Throws NullPointerException when viewBinding is null.
        dialog.viewBinding!!.apply {
            message.setText("")
            // No-op listeners keep taps from doing anything while setup runs.
            button.setOnClickListener(NoOpClickListener())
            animation.show()
            animation.setOnClickListener(NoOpClickListener())
            animation.playAnimation()
        }
    }

    private fun setupForSuccessMode() {
        val viewModel = dialog.permissionViewModel.value as LocationViewModel
        dialog.viewBinding!!.apply {
            // Title
            title.text = dialog.getString(2132019552)
            description.text = dialog.getString(2132019551)

            // hide additional texts and views
            message.hide()
            animation.hide()

            button.text = dialog.getString(2132018918)
            // The button now only dismisses, through PermissionClickListener mode 1.
            button.setOnClickListener(PermissionClickListener(dialog, 1))
        }
    }

    /** The permission dialog's two answers under the names the dialog hands to its view model. */
    companion object {
        val Allow = PermissionDialogChoice.Allow
        val NotNow = PermissionDialogChoice.NotNow
    }

    private fun setupForSettingsAction() {
        openAppSettings(dialog.requireActivity())
        dialog.dismissAndNavigateBack()
    }
}
