package app.profiles.model

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias SpeakerSceneRegistration = app.profiles.model.SpeakerScenes

/** The speakers' order on the speaker cards (SpeakerStateUpdater): by name. */
typealias SpeakerOrder = DeviceNameComparator

/** The speaker settings' state under the name its updater builds it by. */
typealias State = SpeakerState
