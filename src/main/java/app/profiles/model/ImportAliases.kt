package app.profiles.model

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias SpeakerSceneRegistration = app.profiles.model.SpeakerScenes

/** The speakers' order on the speaker cards (SpeakerStateUpdater): by name. */
typealias SpeakerOrder = DeviceNameComparator

/** The speaker settings' state under the name its updater builds it by. */
typealias State = SpeakerState
