package com.selravik.system2.domain.analytics

/**
 * The CreateRoom analytics events and the values their parameters take.
 */
object CreateRoom {
    object CreateRoomFlowEvent {
        enum class State(val value: String) {
            SelectName("selectName"),

            SelectColor("selectColor"),

            /**
             * Shares the value "complete" with other flows; only the enum type tells them apart.
             */
            Complete("complete"),
        }
    }
}
