package com.selravik.system2.legacy_app.screens.dashboard.model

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
    // The shrunk Jg.a_2: kotlin's one run-time annotation that lands on the property (kotlin.Deprecated;
    // R8 named the kotlin package's classes in descriptor order: j Pair, l Result.Failure, m Result, v Unit).
    // Its message is not in the code, so none is written.
    @property:Deprecated("")
    val large: Boolean = false,
    val marbles: List<RoomMarble>,
    val particles25Text: CharSequence? = null,
    val co2Text: CharSequence? = null,
    val temperatureText: CharSequence? = null,
    val humidityText: CharSequence? = null,
)
