package app.hub.onboarding

import app.onboarding2.SonosEvent

/**
 * The "is your hub ready" step's events under the name ScreenActions kind 2 sends them by: OPEN goes on to the play
 * audio step, the one event the step's handler (HubEventHandler kind 13) takes.
 */
object PresenterAction {
    val OPEN = SonosEvent
}
