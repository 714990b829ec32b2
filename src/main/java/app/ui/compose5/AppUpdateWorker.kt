package app.ui.compose5

import androidx.activity.ComponentActivity
import app.screen.state.ScreenAction
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.isImmediateUpdateAllowed
import com.google.android.play.core.ktx.requestAppUpdateInfo

/**
 * The store's in-app update check for [activity]: its [appUpdateManager], made from the activity on first use
 * (ScreenAction kind 12 is that initializer), and [checkForUpdate]. The caller starts the immediate update flow
 * for an [AppUpdateResult.Available] result.
 */
class AppUpdateWorker(val activity: ComponentActivity) {

    val appUpdateManager: AppUpdateManager by lazy { ScreenAction(this, 12).invoke() as AppUpdateManager }

    /**
     * Asks the store for the app's update info: [AppUpdateResult.Available] when an update is available and may be
     * installed immediately, else [AppUpdateResult.None]. A failed request comes back as the failure.
     */
    suspend fun checkForUpdate(): Result<AppUpdateResult> = runCatching {
        val info = appUpdateManager.requestAppUpdateInfo()
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isImmediateUpdateAllowed) {
            AppUpdateResult.Available(info)
        } else {
            AppUpdateResult.None
        }
    }
}
