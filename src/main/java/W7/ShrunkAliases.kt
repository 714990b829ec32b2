package W7

// Firebase Analytics classes under the shrunk names (package W7) the Kotlin files give them.

/** com.google.firebase.analytics.ParametersBuilder (SpeakerGroupController builds an event's parameters; its bundle is `a`). */
typealias p_2 = com.google.firebase.analytics.ParametersBuilder
