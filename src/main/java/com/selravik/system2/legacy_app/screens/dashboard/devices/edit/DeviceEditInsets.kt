package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * The edit host's window insets: its root keeps the content below the status bar (its top padding is the status bar
 * inset); the insets go on unconsumed, so the edit screens still get the bottom insets they pad by.
 */
fun DeviceEditActivity.onWindowInsets(view: View, insets: WindowInsetsCompat?): WindowInsetsCompat {
    if (insets == null) return WindowInsetsCompat.CONSUMED
    view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
    return insets
}
