package com.selravik.system2.legacy_core.device

/**
 * type copies each constant's name; renaming a constant leaves type unchanged.
 */
enum class HubApiError(val type: String) {
    NO_ERROR("NO_ERROR"),
    INTERNAL_ERROR("INTERNAL_ERROR"),
    AAFH_DISABLED("AAFH_DISABLED"),
    APP_INSTANCE_NOT_FOUND("APP_INSTANCE_NOT_FOUND"),
    VERIFIED_USER_NOT_FOUND("VERIFIED_USER_NOT_FOUND"),
    FAILED_TO_FETCH_HOME("FAILED_TO_FETCH_HOME"),
    HUB_OFFLINE("HUB_OFFLINE")
}
