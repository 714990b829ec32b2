package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.onboarding.ConnectEthernetStep
import app.ui.compose5.TypefaceCompatBase
import app.ui.compose5.finishActivity

/**
 * The add-hub flow's first page ("let's set up the hub", JalraViaDestination): next goes on to
 * connecting the hub to the router (then its power); back leaves the flow (its activity when nothing is below it).
 */
@Composable
internal fun JalraViaStartScreen(navController: NavHostController) {
    TypefaceCompatBase.NavigationBar(
        onBack = { if (!navController.popBackStack()) finishActivity(navController) },
        onNext = { navController.navigate(ConnectEthernetStep.kind.buildUrl()) },
    )
}
