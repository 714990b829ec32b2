package app.qrscan

import android.app.Activity
import app.navigation.AppNavigator

/**
 * What the QR reader screen hands its scan handler (ActionDispatcher kind 18, the bound
 * onQrScanned reference): the navigation it goes on with and the activity it reports an unknown
 * code in.
 */
class DeepLinkViewModel(
    val navController: AppNavigator,
    val activity: Activity,
)
