package app.hub.ui

/**
 * Base of the one-off events the hub screens send to their host (ControlEvent's back, confirm,
 * dismiss, remove and retry).
 */
abstract class HubUiEvent
