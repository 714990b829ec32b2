package app.hub

import app.screen.state.ItemSpec

/**
 * The add-hub flow's step after the start screen verified the last connected hub (HubEventHandler kind 13, the
 * onboarding view model's event): the step for a hub that was added before ([ReconnectHubStep]), which resumes its
 * setup (no other step follows a verified, already added hub).
 */
internal val JalraViaPlayAudioDestinationRenderer: ItemSpec get() = ReconnectHubStep.instance
