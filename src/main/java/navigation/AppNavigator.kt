package navigation

/**
 * The nav controller under the name the device selection screen takes it by (its Java caller and
 * AddWakeUpDevicesFragment hand it a NavController).
 */
typealias AppNavigator = androidx.navigation.NavController
