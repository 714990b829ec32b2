/*
 * Maps an integer id to one navigation effect that runs each time the action is invoked. The
 * effects are finishing the activity, navigating up, popping the back stack, moving to an
 * onboarding or scan destination, opening help in a separate activity, or switching between
 * dashboard routes. Every branch reads or changes navController's back stack, so repeated calls
 * depend on what is on it at that moment. Ids outside 0 to 27 fall through to finishActivity.
 */
package app.dashboard

import app.ui.compose.StateReducer
import app.domain.onboarding.ReducerFunction
import app.hub.flow.ScanStep
import hub.onboarding.JalraViaHelpScreen
import app.hub.onboarding.ReadyForScanScreen
import app.onboarding.ConnectEthernetStep
import app.onboarding.ConnectPowerStep
import app.onboarding.WaitForHubStep
import app.ui.compose5.finishActivity
import app.ui2.ActivityFinisher
import app.ui2.ActivityResolver
import android.content.Intent
import androidx.navigation.NavHostController
import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity
import energy.settings.remove.RemoveProfileActionLambda

/**
 * Keeps only the controller and id, and the id picks the branch on every call, so one instance
 * always performs the same kind of action.
 */
class NavigationAction(
    private val navController: NavHostController,
    private val id: Int
) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                finishActivity(navController)
                return
            }
            1 -> {
                finishActivity(navController)
                return
            }
            2 -> {
                // Ids 2 and 5 finish the activity resolved from navController.context directly,
                // while ids 0, 1, 3, 4, 18, 20 and 21 go through finishActivity.
                ActivityFinisher.requireActivity(navController.context).finish()
                return
            }
            3 -> {
                finishActivity(navController)
                return
            }
            4 -> {
                finishActivity(navController)
                return
            }
            5 -> {
                ActivityFinisher.requireActivity(navController.context).finish()
                return
            }
            6 -> {
                // The Boolean results of navigateUp here and of popBackStack in ids 7, 9, 11, 12,
                // 15 and 27 are ignored, so nothing further happens when nothing is popped.
                navController.navigateUp()
                return
            }
            7 -> {
                navController.popBackStack()
                return
            }
            8 -> {
                // Ids 8, 10, 16 and 19 all navigate with only the target path differing.
                navController.navigate(ConnectPowerStep.descriptor.getPath())
                return
            }
            9 -> {
                navController.popBackStack()
                return
            }
            10 -> {
                navController.navigate(WaitForHubStep.descriptor.getPath())
                return
            }
            11 -> {
                navController.popBackStack()
                return
            }
            12 -> {
                navController.popBackStack()
                return
            }
            13 -> {
                // Ids 13, 14 and 17 go through navController.r with a path and a builder object,
                // and ids 14 and 17 pass identical arguments.
                navController.r(ScanStep.descriptor.getPath(), StateReducer(29))
                return
            }
            14 -> {
                navController.r(JalraViaHelpScreen.descriptor.getPath(), ReducerFunction(9))
                return
            }
            15 -> {
                navController.popBackStack()
                return
            }
            16 -> {
                navController.navigate(ReadyForScanScreen.descriptor.getPath())
                return
            }
            17 -> {
                navController.r(JalraViaHelpScreen.descriptor.getPath(), ReducerFunction(9))
                return
            }
            18 -> {
                finishActivity(navController)
                return
            }
            19 -> {
                navController.navigate(ConnectEthernetStep.descriptor.getPath())
                return
            }
            20 -> {
                finishActivity(navController)
                return
            }
            21 -> {
                finishActivity(navController)
                return
            }
            22 -> {
                // Opens help as a separate activity started from navController.context, with the back
                // button enabled through the showBackButton extra.
                navController.context.startActivity(
                    Intent(navController.context, HelpSupportActivity::class.java).putExtra("showBackButton", true)
                )
                return
            }
            23 -> {
                // On dashboard_insights with no route on the previous entry, for example when
                // insights is the only entry, id 23 goes to dashboard_home instead of reaching the
                // navigateUp and finish below.
                val current = navController.currentBackStackEntry
                if (current?.destination?.route == "dashboard_insights") {
                    val previous = navController.previousBackStackEntry
                    if (previous?.destination?.route == null) {
                        navController.r("dashboard_home", RemoveProfileActionLambda(22))
                        return
                    }
                }
                val activity = ActivityResolver.resolve(navController.context)
                // The activity is finished only when navigateUp() returns false.
                if (!navController.navigateUp()) {
                    activity.finish()
                }
            }
            24 -> {
                // It navigates to dashboard_home only when popBackStack returns false for that route.
                if (!navController.popBackStack("dashboard_home", false)) {
                    navController.r("dashboard_home", RemoveProfileActionLambda(21))
                }
            }
            25 -> {
                // Ids 25 and 26 navigate to the scenes and settings routes unconditionally, each
                // with its own RemoveProfileActionLambda id.
                navController.r("dashboard_scenes", RemoveProfileActionLambda(20))
            }
            26 -> {
                navController.r("dashboard_settings", RemoveProfileActionLambda(13))
            }
            27 -> {
                navController.popBackStack()
            }
            else -> {
                // Any id not listed, such as 28 or -1, finishes the activity.
                finishActivity(navController)
            }
        }
    }
}
