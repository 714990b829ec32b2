/*
 * Hands every event from the connection's event flow to an ActionCollector bound to the
 * controller.
 */
package app.continuation

import app.hub.onboarding.ActionCollector
import app.http.ConnectionState

internal suspend fun socketEventCollector(state: ConnectionState, controller: HubSessionManager) {
    state.events.collect(ActionCollector(controller, 22))
}
