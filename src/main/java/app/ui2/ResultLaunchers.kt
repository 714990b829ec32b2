package app.ui2

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import timber.log.Timber

/** Result launchers that a flow started from outside the activity's creation hands its result to. */
object ResultLaunchers {
    /**
     * A launcher for the store's update flow in [activity], registered on the activity's result
     * registry without a lifecycle, so it may be made after the activity started. A declined or
     * failed update is logged.
     */
    fun create(activity: ComponentActivity): ActivityResultLauncher<IntentSenderRequest> =
        activity.activityResultRegistry.register(
            "app_update_flow",
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                Timber.w("App update flow ended with result ${result.resultCode}")
            }
        }
}
