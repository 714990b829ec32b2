package app.matter

/** The commissioning screen's one-off events (MatterViewModel.emit; ZenlaFenScreen collects them). */
sealed interface MatterEvent

/**
 * The events without data, under the holder name the compiled ResultHandlerAction reads: [DISMISS] once
 * commissioning can start with the border router ready and a pairing code known; the landing screen closes.
 */
enum class SettingsDialogHost : MatterEvent {
    DISMISS
}
