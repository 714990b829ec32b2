package app.onboarding2

/**
 * The onboarding view model's one event: the last connected hub is synced and verified, so the
 * flow goes on to its next step (HubEventHandler kind 13 opens the play-audio screen).
 */
data object SonosEvent
