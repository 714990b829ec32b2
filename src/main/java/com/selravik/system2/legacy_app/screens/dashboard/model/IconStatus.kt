/*
 * Holds an icon's resource id; animation is off unless requested.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

data class IconStatus(
    val resourceId: Int,
    val needsAnimation: Boolean = false
)
