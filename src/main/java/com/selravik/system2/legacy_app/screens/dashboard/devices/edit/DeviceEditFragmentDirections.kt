/*
 * Builds the NavDirections for leaving the edit screen to product information, circadian setup or
 * the set editor; the companion's factories are the only way in, as the class itself cannot be
 * built.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.legacy_app.R

/**
 * Navigation actions leaving the device edit screen. Each one carries the edited device's id under
 * "deviceId".
 */
class DeviceEditFragmentDirections private constructor() {

    private data class DeviceAction(override val actionId: Int, val deviceId: String) : NavDirections {
        /**
         * Builds a fresh Bundle on each read, so a caller that changes it leaves later reads
         * unchanged.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("deviceId", deviceId) }
    }

    companion object {
        fun toProductInfo(deviceId: String): NavDirections = DeviceAction(R.id.to_productInfo, deviceId)

        fun toCircadianSetup(deviceId: String): NavDirections = DeviceAction(R.id.to_circadian_setup, deviceId)

        fun toCreateEditSet(deviceId: String): NavDirections = DeviceAction(R.id.to_create_edit_set, deviceId)
    }
}
