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
import androidx.navigation.NavOptionsBuilder
import android.content.Intent
import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity
import energy.settings.remove.RemoveProfileActionLambda
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class NavigationAction(
    private val navController: NavHostController,
    private val id: Int
) : Function0<Unit> {
    override fun invoke() {
        // Ids 0, 1, 3, 4, 18, 20, 21 and any unlisted id, including negatives, call
        // finishActivity; ids 2 and 5 finish the hosting activity the same way.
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
                finishActivity(navController)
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
                finishActivity(navController)
                return
            }
            6 -> {
                navController.navigateUp()
                return
            }
            7 -> {
                navController.popBackStack()
                return
            }
            8 -> {
                // Ids 8, 10, 16 and 19 all navigate with default options, with only the target path
                // differing.
                navController.navigate(ConnectPowerStep.kind.getPath())
                return
            }
            9 -> {
                navController.popBackStack()
                return
            }
            10 -> {
                navController.navigate(WaitForHubStep.kind.getPath())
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
                navController.navigate(ScanStep.kind.getPath(), StateReducer(29) as NavOptionsBuilder.() -> Unit)
                return
            }
            14 -> {
                navController.navigate(JalraViaHelpScreen.kind.getPath(), ReducerFunction(9) as NavOptionsBuilder.() -> Unit)
                return
            }
            15 -> {
                navController.popBackStack()
                return
            }
            16 -> {
                navController.navigate(ReadyForScanScreen.kind.getPath())
                return
            }
            17 -> {
                navController.navigate(JalraViaHelpScreen.kind.getPath(), ReducerFunction(9) as NavOptionsBuilder.() -> Unit)
                return
            }
            18 -> {
                finishActivity(navController)
                return
            }
            19 -> {
                navController.navigate(ConnectEthernetStep.kind.getPath())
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
                val current = navController.currentBackStackEntry
                // From insights with no previous destination route, it goes to dashboard_home
                // instead of leaving the app.
                if (current?.destination?.route == "dashboard_insights") {
                    val previous = navController.previousBackStackEntry
                    if (previous?.destination?.route == null) {
                        navController.navigate("dashboard_home", RemoveProfileActionLambda(22) as NavOptionsBuilder.() -> Unit)
                        return
                    }
                }
                // The activity is finished only when navigateUp() returns false.
                if (!navController.navigateUp()) {
                    finishActivity(navController)
                }
            }
            24 -> {
                // It navigates to dashboard_home only when popping back to that route fails.
                if (!navController.popBackStack("dashboard_home", false)) {
                    navController.navigate("dashboard_home", RemoveProfileActionLambda(21) as NavOptionsBuilder.() -> Unit)
                }
            }
            25 -> {
                navController.navigate("dashboard_scenes", RemoveProfileActionLambda(20) as NavOptionsBuilder.() -> Unit)
            }
            26 -> {
                navController.navigate("dashboard_settings", RemoveProfileActionLambda(13) as NavOptionsBuilder.() -> Unit)
            }
            27 -> {
                navController.popBackStack()
            }
            else -> {
                finishActivity(navController)
            }
        }
    }
}
