package device

/**
 * The sound remote (the two-button remote that starts audio on a speaker) under the name StateLambda kind 4 reads it
 * by: the app's SoundController2 device model.
 */
typealias SoundRemote = app.device.model.SoundController2
