package app.infosheet

import androidx.navigation.NavHostController
import app.ui.compose5.finishActivity

/**
 * The info sheet's two buttons (NavRouteContent route 22): kind 1, the primary button, goes on
 * from the sheet to the screen below it; kind 0, the secondary button, leaves the flow (the
 * hosting activity ends).
 */
class InfoSheetNavigationAction(
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navController.popBackStack()
            0 -> finishActivity(navController)
            else -> throw IllegalArgumentException("No info sheet action of kind $kind")
        }
    }
}
