package app.navigation.destinations

import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs

/**
 * Navigation command that opens the device control screen.
 */
data class ToDeviceControl(val args: DeviceFragmentNavigationArgs) : SceneTrigger()
