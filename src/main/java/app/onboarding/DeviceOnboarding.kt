package app.onboarding

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import app.addhub.AddHubFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity

/**
 * The device onboarding as a destination of the hub set-up graph: its route starts the add-devices flow
 * (DevicesAddActivity), where the hub list's "add a device" event goes (app.navigation.ScreenEventHandler,
 * JalraViaEvent.Device).
 */
internal object DeviceOnboarding : ItemSpec {
    override val style = UnknownState("DeviceOnboarding")

    override val kind = NavRoute(AddHubFeature, "add_devices")

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.activity(kind.path) { activityClass = DevicesAddActivity::class }
    }
}
