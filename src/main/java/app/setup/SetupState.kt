package app.setup

import app.jalravia.SetupEvent

/**
 * The hub setup steps' state as far as their one-off event goes: the step the screen has still to take
 * (app.battery.actions.SceneStateReducer's last kind clears it once the screen has taken it).
 */
data class SetupState(val event: SetupEvent = NoSetupEvent)

/** No step pending: the setup event handler (HubEventHandler kind 9) takes none for it. */
data object NoSetupEvent : SetupEvent
