/*
 * Maps the three repeat modes to their string values and back again.
 */
package com.selravik.system2.legacy_app.screens.musicplayer.model

enum class RepeatMode(val value: String) {
    Off("off"), PlayItem("playItem"), PlayList("playlist");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or any unlisted string such as "Off"
         * returns null instead of a default.
         */
        fun fromString(value: String?): RepeatMode? {
            return when (value) {
                Off.value -> Off
                PlayItem.value -> PlayItem
                PlayList.value -> PlayList
                else -> null
            }
        }
    }
}
