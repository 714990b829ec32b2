package com.selravik.system2.domain.analytics

/**
 * The CreateScene analytics events and the values their parameters take.
 */
object CreateScene {
    object CreateSceneFlowEvent {
        /**
         * Begin and Complete share their values with the hub onboarding flow's states.
         */
        enum class CreateSceneState(val value: String) {
            Begin("begin"),

            SelectSceneType("selectSceneType"),

            NameScene("nameScene"),

            SelectDevices("selectDevices"),

            EditDeviceStates("editDeviceStates"),

            AddTrigger("addTrigger"),

            Complete("complete"),
        }
    }
}
