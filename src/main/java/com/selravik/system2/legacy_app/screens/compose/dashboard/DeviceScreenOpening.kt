package com.selravik.system2.legacy_app.screens.compose.dashboard

import android.content.Context
import androidx.navigation.NavController
import app.device.DeviceActionHandler
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device

/**
 * Opens [device]'s screen from the home page (EventDispatcher kind 3). A speaker is handed to [onDeviceTapped]
 * (the home's own speaker handling: its audio group's source selection or playback); every other device opens
 * the screen DashboardNavigationHelper picks for its type, through the legacy screens' deep links (their
 * bridge opens each screen from the [context] handed to it).
 */
fun openDeviceScreen(navigation: NavController, context: Context, device: Device, onDeviceTapped: (Any?) -> Unit) {
    if (device.type == DeviceTypeFamilyDTO.SPEAKER) {
        onDeviceTapped(device)
        return
    }
    DashboardNavigationHelper.openDeviceScreen(navigation, DeviceActionHandler(context), device) { context }
}
