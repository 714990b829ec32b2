package app.minovel

// The speaker screen's events under the names the merged view model actions send them by (ViewModelActionRef 21, 22).

/** Opens the speaker's edit screen. */
typealias SpeakerEventOpen = GoToEdit

/** The screen's start event (NavigationEvent.Other). */
typealias SpeakerEventStart = NavigationEvent.Other
