package handlers

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import activityaction.ActivityActionEvent

/**
 * The events of a screen that needs its host activity (app.energy4.RouteScreens): kind 2, the
 * activity action screen's: Launch starts the activity for the action through [activity], Back
 * goes up the navigation stack or, at its root, finishes the activity.
 */
class ActivityEventHandler(
    private val navController: NavHostController,
    private val activity: ComponentActivity?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            2 -> when (val actionEvent = event as ActivityActionEvent) {
                is ActivityActionEvent.Launch -> activity?.startActivity(Intent(actionEvent.action))
                ActivityActionEvent.Back -> if (!navController.popBackStack()) activity?.finish()
            }
            else -> throw IllegalArgumentException("ActivityEventHandler has no kind $kind")
        }
    }
}
