package app.terms.conditions

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui2.SpeakerSettingsScreen

/** The terms and conditions document (app.ui2.SpeakerSettingsScreen shows the region's TermsConditions), at "terms/conditions". */
object ConditionsDestination {
    const val ROUTE = "terms/conditions"

    fun register(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(ROUTE) { SpeakerSettingsScreen(navController) }
    }
}
