package app.device.model

/**
 * The audio a speaker plays (its id, title, artwork and shuffle flags), under the name the
 * sound-control reducer (ActionHandler kind 15) hands it by: the app's audio source model.
 */
typealias PlaybackSource = AudioSource2
