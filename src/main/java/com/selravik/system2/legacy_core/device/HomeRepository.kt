package com.selravik.system2.legacy_core.device

/**
 * The hub connection's states and errors, as the hub repository and its screens name them
 * (HomeRepository.HubConnectionStatus and so on).
 */
interface HomeRepository {
    /**
     * Declaration order fixes each ordinal; reordering changes any ordinal-based ordering.
     */
    enum class HubConnectionStatus {
        NO_HUB_AVAILABLE,
        APP_STARTING,
        WEB_SOCKET_DISCONNECTED,
        LOCATING_HUB,
        WEB_SOCKET_CONNECTING,
        WEB_SOCKET_CONNECTED
    }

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

    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal-based comparisons.
     */
    enum class ConnectError {
       GENERAL,
       ALREADY_CONNECTING,
       NO_CONNECTION
    }
}
