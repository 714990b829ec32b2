package app.playback.ui

// The select-sound screen's state and view model under the names ui's SonosScreensKt.ActionList imports them by
// (the audio sources list with its done button).

/** The select-sound screen's state: the speakers, the home's audio sources and the chosen one. */
typealias AudioSourcesState = SelectSoundState

/** The select-sound screen's view model: picking a source, done, back and the speaker app's dialog. */
typealias AudioSourceActions = SelectSoundViewModel
