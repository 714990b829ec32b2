package scene2

/**
 * The shortcut-button scene screen's one-off events: leave the screen, or load it again after a
 * failure.
 */
sealed interface SonosScreen {
    data object Back : SonosScreen

    data object Retry : SonosScreen
}
