package app.minovel

/**
 * One-off navigation events of the speaker screen: open the speaker's edit screen (GoToEdit), pick
 * music for its audio group (GoToSelectMusic) or leave the screen (Other).
 */
sealed class NavigationEvent {
    data object Other : NavigationEvent()
}

/** The speaker screen's events that open another screen (GoToEdit, GoToSelectMusic). */
sealed class SonosScreen : NavigationEvent()
