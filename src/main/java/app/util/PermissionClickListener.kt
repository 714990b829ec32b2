package app.util

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import app.home2.SceneActionHandler
import com.selravik.system2.legacy_app.utils.ExplainLocationPermissionDialog
import androidx.core.content.ContextCompat

/**
 * Handles dialog button clicks.
 * Depending on [mode], checks the permission, dismisses the dialog or starts the location setup.
 */
class PermissionClickListener(val dialog: ExplainLocationPermissionDialog, val mode: Int) : View.OnClickListener {
    /**
     * Mode 0 rechecks coarse location permission after the user returns; mode 1 and any unknown
     * mode only dismiss.
     */
    override fun onClick(v: View?) {
        when (mode) {
            // Provide permission button click action
            0 -> {
                // Throws if permissionViewModel holds anything other than a LocationViewModel.
                val hasPermission = ContextCompat.checkSelfPermission(
                    (dialog.permissionViewModel.value as LocationViewModel).settings.applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                // Granted closes the dialog; otherwise the views are rebuilt to ask again.
                if (hasPermission) {
                    dialog.dismissAndNavigateBack()
                } else {
                    dialog.setupViews()
                }
            }
            1 -> dialog.dismissAndNavigateBack()
            // Start the location setup with the dialog's step callbacks
            2 -> dialog.locationSetup.start(
                dialog,
                PermissionDialogAction(dialog, 0),
                PermissionDialogAction(dialog, 1),
                SceneActionHandler(22, dialog, dialog.onLocationUpdated),
                PermissionDialogAction(dialog, 2),
                PermissionDialogAction(dialog, 3)
            )
            else -> dialog.dismissAndNavigateBack()
        }
    }
}
