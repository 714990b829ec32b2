/*
 * Converts UI schedule points into core models field by field, preserving list order.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import com.selravik.system2.legacy_core.model.CircadianModelCore

fun List<CircadianConfigItem>.toCircadianModelCoreList(): List<CircadianModelCore> =
    map { CircadianModelCore(it.startTime, it.lightLevel, it.colorTemperature) }
