package app.navigation

import androidx.navigation.NavDirections
import app.navigation.args.GlobalSuccessDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode

/**
 * The app's success screen once a room change is done (RoomDetailCallback kind 17, after the dialog is cleared):
 * the global success destination with [title] (null: the screen's own title), closing the activity when left.
 */
fun ActionToSuccess(title: String?): NavDirections =
    GlobalSuccessDestination(NavigationExitMode.EXIT_ACTIVITY, -1, false, title, null, false)
