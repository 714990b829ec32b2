package app.adaptivestate

/**
 * The adaptive light schedule screen's events under the name its continuations give them: the
 * light profile screen's LightsEvent (ResetToDefault = the profile was saved, the screen closes).
 */
typealias FenneToEvent = fenneto.ui.LightsEvent
