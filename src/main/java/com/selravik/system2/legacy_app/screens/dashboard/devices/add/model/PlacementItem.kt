/*
 * Pairs an icon resource id and an icon name with an Int title, and equality compares all three.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

data class PlacementItem(val iconRes: Int, val iconName: String, val title: Int)
