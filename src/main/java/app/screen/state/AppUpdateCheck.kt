/*
 * Checks for an app update through the activity's update worker. When an update is available it
 * starts the Play immediate update flow. A result of no update is logged at debug level, and a
 * failed check is logged as an error rather than rethrown.
 */
package app.screen.state

import app.core2.Log2
import app.ui.compose5.AppUpdateResult
import app.ui2.ResultLaunchers
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.selravik.system2.screen.ComposeNavActivity

class AppUpdateCheck(
        private val activity: ComposeNavActivity,
) {
        suspend fun run() {
                activity.appUpdateWorker.checkForUpdate().fold(
                        onSuccess = { result ->
                                when (result) {
                                        is AppUpdateResult.Available -> {
                                                val worker = activity.appUpdateWorker
                                                // The immediate type asks Play for a blocking,
                                                // full-screen update, and the result launcher is
                                                // built from the worker's activity.
                                                worker.appUpdateManager.startUpdateFlowForResult(
                                                        result.updateInfo,
                                                        ResultLaunchers.create(worker.activity),
                                                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                                                )
                                        }
                                        AppUpdateResult.None -> Log2.debug("No app update needed")
                                }
                        },
                        onFailure = { Log2.error(it) },
                )
        }
}
