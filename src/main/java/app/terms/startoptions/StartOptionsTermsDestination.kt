package app.terms.startoptions

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui2.TermsScreen

/**
 * The data options offered at the start, at "terms/start_options": app.ui2.TermsScreen for the
 * region's Analytics document, opened from the start (not from the online settings), so back
 * stays on it until a choice is made.
 */
object StartOptionsTermsDestination {
    const val ROUTE = "terms/start_options"

    fun register(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(ROUTE) {
            TermsScreen(navController, isFromOnline = false, showMoreTerms = 0, isIdle = false, isDeveloper = false)
        }
    }
}
