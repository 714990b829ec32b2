package com.google.android.gms.internal.measurement

import com.selravik.system2.legacy_core.configuration.CorePreferences
import devices.DeviceStore

/**
 * What the add flow's device list (app.devices.onboarding.DeviceListViewModel) starts from: the user's saved
 * preferences (the room order the list is sorted in) and the store of the devices the hub reported.
 */
class DeviceListSource(val preferences: CorePreferences, val deviceStore: DeviceStore)
