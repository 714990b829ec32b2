/*
 * One activity log entry: a device name with string and drawable resource ids and two time
 * strings.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ActivityLog(
    val deviceName: String,
    @StringRes
    val valueStringRes: Int,
    val time: String,
    @DrawableRes
    val iconDrawableId: Int,
    val timestamp: String,
)
