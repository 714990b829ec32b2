package com.selravik.system2.domain.analytics

/**
 * Begin and Complete share their values with the hub onboarding flow's states.
 */
enum class CreateSceneCreateSceneFlowEventCreateSceneState(val value: String) {
    Begin("begin"),

    SelectSceneType("selectSceneType"),

    NameScene("nameScene"),

    SelectDevices("selectDevices"),

    EditDeviceStates("editDeviceStates"),

    AddTrigger("addTrigger"),

    Complete("complete"),
}
