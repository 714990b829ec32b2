package app.navigation

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

/**
 * [ScreenEventHandler] under the name the Java route content builds it by (NavRouteContent routes
 * 11, 14 and 19: kinds 3 remove profile, 4 energy zone overlay, 5 hub help), with the activity it
 * looked up from the composition's context; when that context is no activity, the nav controller's
 * own context (the hosting activity) is used.
 */
class ActivityNavigationHandler(
    navController: NavHostController,
    activity: ComponentActivity?,
    kind: Int,
) : (Any?) -> Unit by ScreenEventHandler(navController, activity ?: navController.context as ComponentActivity, kind)
