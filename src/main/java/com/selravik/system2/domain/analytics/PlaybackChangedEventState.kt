package com.selravik.system2.domain.analytics

enum class PlaybackChangedEventState(val value: String) {
    Started("started"),

    Ended("ended"),

    Paused("paused"),

    Mute("mute"),

    /**
     * Value keeps the inner capital: "unMute", not "unmute".
     */
    UnMute("unMute"),
}
