package devices

import android.app.Activity
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The answer to DashboardActivity's update check: where the store offers an immediate update
 * (or one is already running), starts the update flow for a result that comes back to [helper]
 * (H1_2 kind 27) under its request code; otherwise runs [onNoUpdate].
 */
class AppUpdateInfoCallback(
    private val helper: H1_2,
    private val manager: AppUpdateManager,
    private val activity: Activity,
    private val onNoUpdate: (() -> Unit)?,
) : (AppUpdateInfo) -> Unit {

    override fun invoke(info: AppUpdateInfo) {
        val availability = info.updateAvailability()
        val offered = availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ||
            (availability == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
        if (!offered) {
            onNoUpdate?.invoke()
            return
        }
        helper.X = manager
        manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, H1_2.UPDATE_REQUEST_CODE)
    }
}
