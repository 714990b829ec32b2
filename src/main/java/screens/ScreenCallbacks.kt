package screens

import wifiinfo.WifiInfoViewModel

/**
 * A screen section's callback on its view model, chosen by [kind] (ScreenSectionLambda builds it once per view
 * model): kind 2 is the Wi-Fi notice's action, opening the phone's Wi-Fi settings.
 */
class ScreenCallbacks(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as WifiInfoViewModel).openWifiSettings()
        }
    }
}
