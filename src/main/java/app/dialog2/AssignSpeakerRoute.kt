package app.dialog2

/**
 * The control graph's assign-speaker destination under the name the event handlers call it by
 * (navigate / navigateToSpeaker); core wrote the destination as app.assignspeaker.AssignSpeakerDestination.
 */
typealias AssignSpeakerRoute = app.assignspeaker.AssignSpeakerDestination
