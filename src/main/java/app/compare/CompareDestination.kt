package app.compare

import androidx.navigation.NavHostController
import app.energy4.SimilarHomesScreen
import app.estimate.CompareIntroDestination

/** The consumption comparison with similar homes (app.energy4.SimilarHomesScreen's route). */
object CompareDestination {
    /** With [replaceIntro] the compare intro leaves the back stack, so back skips it. */
    fun navigate(navController: NavHostController, replaceIntro: Boolean) {
        navController.navigate(SimilarHomesScreen.kind.getPath()) {
            launchSingleTop = true
            if (replaceIntro) popUpTo(CompareIntroDestination.kind.getPath()) { inclusive = true }
        }
    }
}
