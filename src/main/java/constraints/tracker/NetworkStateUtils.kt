package constraints.tracker

import androidx.work.Logger
import netcompat.ActiveNetworkHelper
import netcompat.NetworkCapabilitiesHelper
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import app.work2.ConstraintsState

object NetworkStateUtils {
    val TAG = Logger.tagWithPrefix("NetworkStateTracker")

    /**
     * With no active network, connected and not-roaming are both false.
     */
    fun getNetworkState(
        connManager: ConnectivityManager ): ConstraintsState {
        var validated = false
        var activeNetworkInfo: NetworkInfo? = connManager.getActiveNetworkInfo()
        var connected: Boolean = activeNetworkInfo != null && activeNetworkInfo.isConnected()

        // Checks whether the active network has been validated.
        try {
            val network: Network? = ActiveNetworkHelper .getActiveNetwork(connManager)
            val capabilities: android.net.NetworkCapabilities? = NetworkCapabilitiesHelper
                .getNetworkCapabilities(connManager, network)
            // Validated only when capabilities exist and include NET_CAPABILITY_VALIDATED.
            validated = (capabilities
                    != null && NetworkCapabilitiesHelper
                .hasCapability(capabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        } catch (e: SecurityException) {
            // A SecurityException is logged and leaves validated false; the rest of the state is
            // still returned.
            Logger.get().error(TAG, "Unable to validate active network", e)
        }
        // Metered is read from the manager even when there is no active network.
        val isMetered: Boolean = connManager.isActiveNetworkMetered()
        val isNotRoaming: Boolean = activeNetworkInfo != null && !activeNetworkInfo.isRoaming()
        return ConstraintsState(connected, validated, isMetered, isNotRoaming)
    }
}
