package com.selravik.system2.domain.analytics

/**
 * The Playback analytics events and the values their parameters take.
 */
object Playback {
    object ChangedEvent {
        enum class State(val value: String) {
            Started("started"),

            Ended("ended"),

            Paused("paused"),

            Mute("mute"),

            /**
             * Value keeps the inner capital: "unMute", not "unmute".
             */
            UnMute("unMute"),
        }
    }
}
