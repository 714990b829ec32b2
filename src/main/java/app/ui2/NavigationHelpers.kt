package app.ui2

import app.navigation.args.GlobalSuccessDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode

/** Builders of the navigation arguments that the add-device flows navigate with. */
object NavigationHelpers {

    /**
     * The success screen's arguments ([successDestination]): [exitMode], the [destination] to pop
     * back to, its [title] and [message]. [defaults] is the compiled default mask of the call: where
     * its bit of value 2 is set the destination is left at its default (none, -1).
     */
    @JvmStatic
    fun createNavigationArgs(
        exitMode: NavigationExitMode,
        destination: Int,
        title: String?,
        message: String?,
        defaults: Int,
    ): GlobalSuccessDestination =
        successDestination(exitMode, if (defaults and 2 != 0) -1 else destination, title, message)
}
