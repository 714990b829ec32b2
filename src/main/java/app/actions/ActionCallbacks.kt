package app.actions

import app.dashboard.control.SensorActionCallbacks
import app.dashboard.control.SensorActionContent2
import app.dashboard.control.SensorActionState
import compose.LauncherResultCallback

/**
 * The sensor action screen's push notification card tap (app.dashboard.control.SensorActionContent2 builds kind 4,
 * the only one): what the card's state asks for - the app's notification settings while no option is chosen, the
 * notification permission while it is missing.
 */
class ActionCallbacks(
    private val state: SensorActionState,
    private val viewModel: SensorActionCallbacks,
    private val permissionLauncher: LauncherResultCallback,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = SensorActionContent2.requestNotificationPermission(state, viewModel, permissionLauncher)
}
