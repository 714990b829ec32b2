package app.home

/** The room presets of the hub setup: each preset with its selection, the next button, the welcome-back dialog. */
data class RoomsState(
    val rooms: List<JalraViaRoom>,
    val showWelcomeBack: Boolean,
    val nextButtonEnabled: Boolean,
)
