package app.playback.ui

/**
 * The select-sound screen's dialog states under the names its reducers set them by (ConfigMapperFunction
 * kinds 21 and 22): the two fixed [PlayingState] instances that SonosPanel draws, where paused shows the
 * speaker app's modal and playing shows none.
 */
object SoundDialogState {
    /** The speaker app's modal is shown. */
    @JvmField
    val visible: PlayingState = PlayingState.paused

    /** No dialog. */
    @JvmField
    val hidden: PlayingState = PlayingState.playing
}
