package app.ui.compose5

import app.navigation.args.GlobalSuccessDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode

/** The add-device flow's success screen as a navigation target. */
object DeviceSuccessDestination {

    /**
     * The success screen showing [title], which on leaving exits by [exitMode] and hands back
     * [resultCode] (see [LocationAccuracyMasks.createExitState]).
     */
    @JvmStatic
    fun createExitState(exitMode: NavigationExitMode, resultCode: Int, title: String?): GlobalSuccessDestination =
        LocationAccuracyMasks.createExitState(exitMode, resultCode, title)
}
