@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package route

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.connection.HubConnectionViewModel
import app.device.DeviceActionHandler
import app.settings.ui.LocationViewModel
import app.settings.ui.ObmeTixViewModel
import app.ui2.ObmeTixScreens
import navigation.NavController

/**
 * A route's restart: recomposes the route with the arguments and changed flags of the pass that
 * set it. Kind 3 is the hub settings route (ObmeTixScreens.ObmeTixRoute).
 */
class RouteRecomposer(
    private val navigation: NavController,
    private val legacyNavigationBridge: DeviceActionHandler,
    private val obmeTixViewModel: ObmeTixViewModel,
    private val hubConnectionViewModel: HubConnectionViewModel,
    private val locationViewModel: LocationViewModel,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            3 -> ObmeTixScreens.ObmeTixRoute(
                navigation, legacyNavigationBridge, obmeTixViewModel, hubConnectionViewModel, locationViewModel,
                composer, updateChangedFlags(changed or 1),
            )
        }
    }
}
