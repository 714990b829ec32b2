/*
 * Two constants with no data, distinguishing any versus all offline.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

enum class VibrationType {
    ANY_OFFLINE,
    ALL_OFFLINE,
}
