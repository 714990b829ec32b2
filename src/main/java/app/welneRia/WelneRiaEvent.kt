package app.welneRia

/** One-off events of the sound remote button's audio source screen. */
sealed class WelneRiaEvent {
    /** Closes the screen: the remote or its button is gone. */
    data object Dismiss : WelneRiaEvent()

    /** Opens the speaker maker's app, from the screen's banner. */
    data object GoToSonos : WelneRiaEvent()
}
