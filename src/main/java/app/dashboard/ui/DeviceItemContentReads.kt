package app.dashboard.ui

// What DeviceItemContent's lowered rows read, under the shrunk names they use (the constraint layout scope's members
// are T1's, imported there).

/** The drawable of [device]'s icon (DeviceIconMapper.iconForDevice) under its shrunk name. */
internal fun app.navigation.args.DeviceIconMapper.c(device: com.selravik.system2.legacy_core.model.Device?): Int =
    iconForDevice(device)
