package com.selravik.system2.domain.analytics

enum class CreateRoomCreateRoomFlowEventState(val value: String) {
    SelectName("selectName"),

    SelectColor("selectColor"),

    /**
     * Shares the value "complete" with other flows; only the enum type tells them apart.
     */
    Complete("complete"),
}
