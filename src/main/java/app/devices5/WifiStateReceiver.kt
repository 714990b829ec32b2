/*
 * Copies Wi-Fi state broadcasts into the hub repository's Wi-Fi flags and disconnects from the hub
 * when Wi-Fi is turned off.
 */
package app.devices5

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import logging.Log2

class WifiStateReceiver(private val manager: HubRepository) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        // Only the state-changed action counts; a missing state extra defaults to unknown and
        // lands in the ignored branch.
        if (intent.action != "android.net.wifi.WIFI_STATE_CHANGED") return
        val wifiState =
            intent.getIntExtra(
                "wifi_state",
                WifiManager.WIFI_STATE_UNKNOWN,
            )
        when (wifiState) {
            WifiManager.WIFI_STATE_ENABLED -> {
                manager.wifiAvailable.value = true
            }

            // Disabling also clears the connected flag before disconnecting, and the disconnect's
            // callback is empty.
            WifiManager.WIFI_STATE_DISABLED -> {
                manager.wifiAvailable.value = false
                manager.wifiConnectedState.value = false
                Log2.info("REASON: onWifiDisabled. Disconnecting...")
                manager.disconnect {}
            }

            else -> {
                // Do nothing.
            }
        }
    }
}
