package app.ui2

import androidx.navigation.NavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination

/** Results that a dialog leaves for the screen below it, for callers that pass the controller as an argument. */
object NavResults {

    /** Tells the previous screen of [navController] which dialog comes next ([NavHelpers.setNextDialogDestination]). */
    @JvmStatic
    fun setNextDialogDestination(navController: NavController, destination: NextDialogDestination) =
        with(NavHelpers) { navController.setNextDialogDestination(destination) }
}
