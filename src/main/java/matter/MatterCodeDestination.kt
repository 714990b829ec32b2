package matter

import app.matter.ZenlaFenDestination
import app.navigation.AppNavigator

/** Opens the Matter landing for a scanned Matter QR code. */
object MatterCodeDestination {
    /** Navigates to the Matter landing with [matterCode] as its QR pairing code. */
    fun open(navController: AppNavigator, matterCode: String) {
        navController.navigateToRoute(ZenlaFenDestination.landingRoute.buildUrl("qrPairingCode" to matterCode))
    }
}
