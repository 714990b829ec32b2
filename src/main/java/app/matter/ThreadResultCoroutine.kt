/*
 * Passes an activity result back to the credentials repository and applies the returned value to
 * state through reducer kinds 0 and then 1, in that order.
 */
package app.matter

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import logging.Log2

internal suspend fun MatterViewModel.handleThreadResult(
    activity: ComponentActivity,
    result: ActivityResult
) {
    val creds = credentialsManager.handleLauncherResult(activity, result)
    Log2.log("handleThreadResult $creds")
    updateState(StateReducer(creds, 0))
    updateState(StateReducer(creds, 1))
}
