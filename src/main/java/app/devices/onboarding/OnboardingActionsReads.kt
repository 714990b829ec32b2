package app.devices.onboarding

import app.hub2.HubViewModel
import app.hub2.SceneEditState
import app.hub2.SceneEvent2
import app.jalravia.DeviceStateViewModel
import app.jalravia.SetupActions
import app.jalravia.SetupEvent

// What the onboarding actions' scene and hub naming branches (OnboardingActions kinds 25, 27, 28) read.

/**
 * Whether back leaves the naming screen at once: a new scene or hub is being named (not the edit mode), so there is
 * nothing saved to go back to. The state has no field of this name; the edit mode is the one that tells it.
 */
internal val SceneEditState.closeOnBack: Boolean get() = !editMode

/** Whether a name has been entered that back would otherwise drop (a valid, non-empty name; no such field either). */
internal val SceneEditState.hasChanges: Boolean get() = nameValid && !name.isNullOrEmpty()

/** Hands [event] (close, back or done) to the hub naming screen's host, as its events channel carries them. */
internal fun HubViewModel.dispatch(event: SceneEvent2) = sendEvent(event)

/**
 * The hub selection step's back (kind 19 dispatches the bare SetupEvent): sent on as the setup steps' back, which the
 * steps' event handler (HubEventHandler kind 9) takes up by navigating back. The bare event is the back,
 * the one event of the step that needs no hub (kind 20 is Next with the picked hub).
 */
internal fun DeviceStateViewModel.dispatch(event: SetupEvent.Companion) = sendEvent(SetupActions.Back)

/**
 * The troubleshooting screen's "go to FAQ" (kind 17): the FAQ answers stand on the help and support screen, whose
 * directions (one boolean, showBackButton) this package already has. FaqDirections(true) = that screen
 * with its back button.
 */
typealias FaqDirections = HelpSupportDestination
