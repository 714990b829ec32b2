package com.selravik.system2.legacy_app.screens.compose.dashboard

import androidx.navigation.NavDirections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Navigation requests for the dashboard sent from outside its screens (EventDispatcher's last branch: a scene's
 * details by its id): each request is kept until the shown dashboard takes it from [directions] and navigates.
 */
class DashboardNavigationChannel {
    private val actions = Channel<NavDirections>(Channel.UNLIMITED)

    val directions: Flow<NavDirections> = actions.receiveAsFlow()

    fun sendAction(build: () -> NavDirections) {
        actions.trySend(build())
    }

    companion object {
        /** The one channel of the app's dashboard. */
        @JvmField
        val shared = DashboardNavigationChannel()
    }
}
