package com.selravik.system2.domain.analytics

/**
 * Each value is the constant name with a lowercase first letter; the two are kept separately.
 */
enum class AddDevicesAddProductsFlowEventState(val value: String) {
    SelectType("selectType"),

    SelectSpeaker("selectSpeaker"),

    SelectSubType("selectSubType"),

    WhatsNeeded("whatsNeeded"),

    OverView("overView"),

    SelectRoom("selectRoom"),

    ResetInstructions("resetInstructions"),

    CreateGroup("createGroup"),

    Personalise("personalise"),

    CheckMaxBlindLength("checkMaxBlindLength"),

    SetMaxBlindLength("setMaxBlindLength"),

    Done("done"),
}
