package app.ui2

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * The group's id, as DeviceGroups' composables read it (`item.id`): DevicesItem declares it as the function getId(),
 * which Kotlin callers don't see as a property.
 */
val DevicesItem.id: String
    get() = getId()
