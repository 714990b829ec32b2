package navigation

import app.navigation.args.GlobalSuccessDestinationAlt
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode

/** The success screens a flow leaves through. */
object ExitDestinations {
    /**
     * The success screen showing [title] and [description] that then leaves as [mode] says (no
     * destination to return to; not the add-device flow).
     */
    fun create(mode: NavigationExitMode, title: String?, description: String?): GlobalSuccessDestinationAlt =
        GlobalSuccessDestinationAlt(mode, -1, false, title, description, false)
}
