/*
 * Holds a dialog's content as Int values; only secondaryButton may be null.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

data class GoodToKnowDialog(
    val title: Int,
    val description: Int,
    val image: Int,
    val primaryButton: Int,
    val secondaryButton: Int?
)
