/*
 * Immutable holder of four Int values for a card's title, description, image and background color.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

data class GoodToKnowCard(
    val title: Int,
    val description: Int,
    val image: Int,
    val backgroundColor: Int
)
