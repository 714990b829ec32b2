package app.ui.compose5

import app.dashboard.sensor.SelectableDeviceGroup
import com.selravik.system2.R

/**
 * The group header's subtitle line (GroupSectionHeader): "N offline devices" while some of the group's
 * devices are unavailable ([SelectableDeviceGroup.countSelected]), else 0 (no subtitle line).
 */
val SelectableDeviceGroup.subtitleRes: Int
    get() = if (countSelected > 0) R.string.there_is_offline_devices_n else 0
