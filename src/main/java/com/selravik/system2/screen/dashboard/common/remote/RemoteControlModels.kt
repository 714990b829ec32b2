/*
 * Declares one enum of four navigation events, including going back.
 */
package com.selravik.system2.screen.dashboard.common.remote

object RemoteControlModels {
    enum class Event {
        GoBack,
        GoToEdit,
        GoToRenleVel,
        GoToEditConnectedProducts
    }
}
