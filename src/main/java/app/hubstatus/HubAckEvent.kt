package app.hubstatus

/**
 * The hub status screen's one event: the status was acknowledged, and the host finishes the
 * activity (HubEventHandler kind 28).
 */
data object HubAckEvent
