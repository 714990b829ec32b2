package app.dashboard.home

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.device.DeviceActionHandler

/**
 * What the home screen's scene list acts through, built once per composition of the list
 * (HomeScreenLambda): its view model, the legacy navigation bridge, the context, the fragment
 * manager that shows the add dialog, and the nav controller of the home graph. The actions
 * themselves are DashboardActionReference's kinds (add a product, create a scene, refresh ...).
 */
class DashboardActions(
    @JvmField val viewModel: HomeScenesViewModel,
    @JvmField val navigationBridge: DeviceActionHandler,
    @JvmField val context: Context,
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val navController: NavController,
)
