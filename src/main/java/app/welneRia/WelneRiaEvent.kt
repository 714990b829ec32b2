package app.welneRia

/**
 * The audio source screen's events as the handler of its route reads them (app.estimate.ScreenEventHandler kind 20,
 * under the name app.soundremotebutton.SonosPromptEvent): an open family, so the handler's equality branches need no
 * exhaustive match.
 */
interface AudioSourceScreenEvent

/** One-off events of the sound remote button's audio source screen. */
sealed class WelneRiaEvent : AudioSourceScreenEvent {
    /** Closes the screen: the remote or its button is gone. */
    data object Dismiss : WelneRiaEvent()

    /** Opens the speaker maker's app, from the screen's banner. */
    data object GoToSonos : WelneRiaEvent()
}
