package app.hub.flow

/**
 * The one-shot events of the hub search flow that its host turns into navigation
 * (HubEventHandler kind 6); [HubFlowAction] lists them.
 */
sealed interface HubFlowEvent
