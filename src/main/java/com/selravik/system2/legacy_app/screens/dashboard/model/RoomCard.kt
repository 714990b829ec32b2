package com.selravik.system2.legacy_app.screens.dashboard.model

import Jg.a_2
import app.icon.CustomIcon2

/**
 * The four reading texts default to null, so a card can be built without any sensor values.
 */
data class RoomCard(
    val id: String,
    val icon: CustomIcon2,
    val color: String,
    val title: String,
    val subtitle: String?,
    @property:a_2
    val large: Boolean = false,
    val marbles: List<RoomMarble>,
    val particles25Text: CharSequence? = null,
    val co2Text: CharSequence? = null,
    val temperatureText: CharSequence? = null,
    val humidityText: CharSequence? = null,
)
