package app.ui.control

/**
 * The one-off events the device picker sends its screen: [Empty] closes it, both from the close
 * button and when the device list turns out empty.
 */
sealed interface ScreenState {
    data object Empty : ScreenState
}
