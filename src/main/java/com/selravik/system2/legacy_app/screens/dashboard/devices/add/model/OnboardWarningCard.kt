/*
 * Holds one card's title and warning resource ids, with an icon id that defaults to null.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

data class OnboardWarningCard(
    val titleResId: Int,
    val warningResId: Int,
    val iconResInd: Int? = null,
)
