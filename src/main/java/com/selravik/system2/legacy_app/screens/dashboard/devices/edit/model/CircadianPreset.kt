/*
 * Groups a preset id, its schedule points and a selection flag.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

data class CircadianPreset(
    val id: Int = 0,
    val circadianSetUp: List<CircadianConfigItem> = arrayListOf(),
    val selected: Boolean = false
)
