/*
 * Defines the four hub connection states, each paired with the snake_case string reported in
 * analytics.
 */
package com.selravik.system2.data.source.analytics

enum class HubConnectionAnalyticsState(val value: String) {
    NotConnected("not_connected"),
    Connecting("connecting"),
    ConnectedLocally("connected_locally"),
    ConnectedRemotely("connected_remotely");
}
