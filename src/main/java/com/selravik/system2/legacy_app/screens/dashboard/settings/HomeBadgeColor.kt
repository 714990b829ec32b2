/*
 * Names the colours a home badge can take, with NONE as a third choice.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings

enum class HomeBadgeColor {
    GREEN,
    RED,
    NONE
}
