/*
 * Builds a NetworkState snapshot from a ConnectivityManager. The connected and not-roaming flags
 * come from the active NetworkInfo, validated comes from the active network's capabilities, and
 * metered comes from isActiveNetworkMetered. The suppression lets this file call WorkManager's
 * internal compat helpers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package constraints.tracker

import androidx.work.Logger
import androidx.work.impl.utils.getActiveNetworkCompat
import androidx.work.impl.utils.getNetworkCapabilitiesCompat
import androidx.work.impl.utils.hasCapabilityCompat
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.impl.constraints.NetworkState

object NetworkStateUtils {
    val TAG = Logger.tagWithPrefix("NetworkStateTracker")

    fun getNetworkState(
        connManager: ConnectivityManager ): NetworkState {
        var validated = false
        var activeNetworkInfo: NetworkInfo? = connManager.getActiveNetworkInfo()
        // With no active network info, both connected and isNotRoaming end up false.
        var connected: Boolean = activeNetworkInfo != null && activeNetworkInfo.isConnected()

        // Checks whether the active network has been validated.
        try {
            val network: Network? = connManager.getActiveNetworkCompat()
            val capabilities: android.net.NetworkCapabilities? = connManager
                .getNetworkCapabilitiesCompat(network)
            validated = (capabilities
                    != null && capabilities
                .hasCapabilityCompat(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        } catch (e: SecurityException) {
            // The failure is only logged. Validated stays false and the remaining fields are still
            // read.
            Logger.get().error(TAG, "Unable to validate active network", e)
        }
        // Metered is read straight from the manager, without depending on activeNetworkInfo.
        val isMetered: Boolean = connManager.isActiveNetworkMetered()
        val isNotRoaming: Boolean = activeNetworkInfo != null && !activeNetworkInfo.isRoaming()
        // For example, a connected, validated, unmetered, non-roaming network gives
        // NetworkState(true, true, false, true).
        return NetworkState(connected, validated, isMetered, isNotRoaming)
    }
}
