/*
 * Declares the callback that applies a chosen circadian preset to a device by id.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

interface CircadianActions {
    fun updateCircadian(deviceId: String, preset: CircadianPreset)
}
