package com.selravik.system2.legacy_app.screens.compose.dashboard

import android.content.Context
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_core.model.Device

// The first-form names the dashboard's navigation helper reads (the device's sub-type flags as properties, the edit
// screen's intent under its companion name).

internal val Device.isLanroVik2: Boolean get() = isLanroVik2()

internal val Device.isDorviTec2: Boolean get() = isDorviTec2()

internal val Device.isRotaryController: Boolean get() = isRotaryController()

internal val Device.isMultiModeGenericController: Boolean get() = isMultiModeGenericController()

/** The device edit screen for the device [id] (app.ui.compose5.deviceEditIntent). */
internal fun DeviceEditActivity.Companion.prepareIntentFromIds(context: Context, id: String) =
    app.ui.compose5.deviceEditIntent(context, id)
