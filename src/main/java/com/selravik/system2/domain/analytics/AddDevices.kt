package com.selravik.system2.domain.analytics

/**
 * The AddDevices analytics events and the values their parameters take.
 */
object AddDevices {
    object AddProductsFlowEvent {
        /**
         * Each value is the constant name with a lowercase first letter; the two are kept separately.
         */
        enum class State(val value: String) {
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
    }

    object AddProductsFoundEvent {
        /**
         * Values are lowerCamelCase strings; renaming a constant does not change its value.
         */
        enum class AddProductsSelectedType(val value: String) {
            Lights("lights"),

            Speaker("speaker"),

            Remote("remote"),

            Blinds("blinds"),

            MotionSensor("motionSensor"),

            AirPurifier("airPurifier"),

            Outlet("outlet"),

            Driver("driver"),

            SignalRepeater("signalRepeater"),

            Other("other"),
        }
    }
}
