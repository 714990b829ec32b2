package com.selravik.system2.legacy_core.device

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
