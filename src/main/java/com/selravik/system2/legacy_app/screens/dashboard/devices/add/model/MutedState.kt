/*
 * Pairs the muted and minimized flags as one value that is compared by content.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

data class MutedState(val muted: Boolean, val minimized: Boolean)
