package app.playback.ui

/**
 * The two events of the select-sound screen's link to the speaker maker's app, as the hub event
 * handler (kind 14) tells them apart: the two fixed [StoppedState] instances, under the names the
 * handler matches.
 */
object SonosAppActions {
    /** Open the speaker maker's app, or its store page when it isn't installed. */
    @JvmField
    val OpenSonos: SonosAppEvent = StoppedState.stopped

    /** Close the screen. */
    @JvmField
    val Close: SonosAppEvent = StoppedState.idle
}
