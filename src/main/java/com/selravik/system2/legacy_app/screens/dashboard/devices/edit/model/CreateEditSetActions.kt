/*
 * Callbacks the create-or-edit-set screen invokes for going back, moving on, and adding devices to
 * or removing them from the set.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import com.selravik.system2.legacy_core.model.Device

interface CreateEditSetActions {
    fun onBack()
    fun onNext(
        selectedDevice: Device,
        title: String,
        description: String,
        defaultSetName: String,
    )

    fun selectDevice(device: Device)
    fun unSelectDevice(device: Device)
}
