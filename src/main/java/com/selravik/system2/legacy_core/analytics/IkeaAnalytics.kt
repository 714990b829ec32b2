/*
 * Groups string-backed enums that name analytics events, screens and dialog actions; the outer
 * class holds no state and only serves as a namespace. Each constant carries one fixed string,
 * which callers read through getValue(), through a public value property, or by invoking the
 * constant like a function, depending on the enum.
 */
package com.selravik.system2.legacy_core.analytics

class IkeaAnalytics {

    /**
     * getValue() returns the constructor string, so CANNOT_EDIT_SCENE gives "editScene".
     */
    enum class FailureRequestEvent(private val value: String) {
        CANNOT_CREATE_SCENE("createScene"),
        CANNOT_EDIT_SCENE("editScene"),
        CANNOT_LINK_REMOTE("remotePairing")
        ;

        fun getValue() = value
    }

    /**
     * Its strings are private and this enum declares no accessor, so from outside only the
     * constant names can be read.
     */
    enum class PlaybackSessionChanged(private val value: String) {
        STARTED("started"),
        ENDED("ended"),
        PAUSED("paused"),
        MUTE("mute"),
        UN_MUTE("unMute")
    }

    /** HELP & SUPPORT SCREEN **/
    enum class HelpSupportEvent(val value: String) {
        FAQ("helpandsupport_interact_faq"),
        COMMUNITY("helpandsupport_interact_community"),
        CONTACT_US("helpandsupport_interact_contact_us")
    }

    /** WHATSNEW SCREEN **/
    enum class WhatsNewScreen(val value: String) {
        CONTROL_ANYWHERE("VerifyEmail")
        ;

        /**
         * Every constant shares the same event name, so only value tells them apart.
         */
        val event = "whats_new_screen_cta"
    }

    /** DEVICE ONBOARDING **/
    enum class DeviceOnboardingDialogAction(private val value: String) {
        NEED_HELP("need_help"),
        CONFIRM_EXIT("confirm_exit"),
        RETRY("retry"),
        GO_FAQ("go_faq"),
        ADD_PRODUCT("global_add_product_dialog")
        ;

        fun getValue() = value
    }

    /**
     * invoke() makes each constant callable, so DIALOG() returns "add_products_dialog"; some names
     * differ from their strings, as NO_DEVICES_FOUND maps to "timed_out".
     */
    enum class DeviceOnboardingDialogState(private val value: String) {
        DIALOG("add_products_dialog"),
        SEARCHING("searching"),
        NO_DEVICES_FOUND("timed_out"),
        NEED_HELP("need_help"),
        CONFIRM_EXIT("confirm_exit"),
        STOPPED_SEARCHING("stopped_looking")
        ;
        operator fun invoke() = value
    }

    /**
     * As with the dialog states, calling a constant yields its string, so SET_NAME_AND_ICON()
     * gives "personalise".
     */
    enum class DeviceOnboarding(private val value: String) {
        SELECT_TYPE("selectType"),
        SELECT_SPEAKER("selectSpeaker"),
        SELECT_SUB_TYPE("selectSubType"),
        WHAT_IS_NEEDED("whatsNeeded"),
        OVERVIEW("overView"),
        SELECT_ROOM("selectRoom"),
        RESET_INSTRUCTIONS("resetInstructions"),
        CREATE_GROUP("createGroup"),
        SET_NAME_AND_ICON("personalise"),
        CHECK_MAX_BLIND_LENGTH("checkMaxBlindLength"),
        SET_MAX_BLIND_LENGTH("setMaxBlindLength"),
        CONNECT_PRODUCTS("connectProducts"),
        CONNECT_SCENES("connectScenes"),
        OPEN_CLOSE_PLACEMENT_SCREEN("SelectPlacementScreen"),
        DONE("done"),
        OTHER("other"),
        HELP("help")
        ;

        operator fun invoke() = value
    }
}
