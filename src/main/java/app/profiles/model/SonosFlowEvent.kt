package app.profiles.model

/**
 * Base of the one-shot events of the speaker session flow; SessionKind's three shared instances
 * are its events (HubEventHandler kind 17).
 */
abstract class SonosFlowEvent
