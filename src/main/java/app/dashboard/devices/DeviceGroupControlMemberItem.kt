package app.dashboard.devices

/**
 * One member device on a device group's control screen (app.ui2.DeviceGroupControlScreens.MemberItemRow): the
 * device's [id] and the [name] its row shows.
 */
data class DeviceGroupControlMemberItem(val id: String, val name: String)
