package app.form

import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs

/**
 * Event of the scene configure form: open the control screen of a device or group, described by
 * [navArgs].
 */
data class ToDeviceControlDirection(val navArgs: DeviceFragmentNavigationArgs) : ScreenEvent
