/*
 * Nests two source enums, for internet and hub links, each offering None.
 */
package com.selravik.system2.domain.model.app

sealed class ConnectionStatus {
    enum class InternetSource { WiFi, Cellular, Unknown, None }
    enum class HubSource { Local, Remote, None }
}
