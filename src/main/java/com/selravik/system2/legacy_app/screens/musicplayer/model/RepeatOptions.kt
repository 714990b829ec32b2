/*
 * Pairs the current repeat mode, which may be null, with the set of modes offered.
 */
package com.selravik.system2.legacy_app.screens.musicplayer.model

data class RepeatOptions(
    val currentRepeatMode: RepeatMode?,
    val availableRepeatModes: Set<RepeatMode>
)
