package app.scene.trigger2

import shortcutsettings.ShortcutSettingsState

// The names ActionCallback (kinds 0, 1, 23, 24) and TopBarContent read in this package.

/**
 * The button-assignment screen's top-bar events (ActionCallback kinds 0 and 1, the view model's onBack and
 * onClose): [None] steps back, [Tap] closes the assignment flow. They are the screen's events as its host
 * handles them (app.dashboard.callbacks.ScreenEventHandler kind 8): [PreviewVariantSet.BACK] and
 * [PreviewVariantSet.CLOSE].
 */
object ShortcutEvent {
    @JvmField val None: PreviewVariant = PreviewVariantSet.BACK

    @JvmField val Tap: PreviewVariant = PreviewVariantSet.CLOSE
}

/** The top bar's back arrow (ActionCallback kind 0). */
fun ButtonTriggerViewModel.onBack() = sendEvent(ShortcutEvent.None)

/** The top bar's close button (ActionCallback kind 1). */
fun ButtonTriggerViewModel.onClose() = sendEvent(ShortcutEvent.Tap)

/** The shortcut settings reducer of the kind its call sites make (ActionCallback 23/24): 10 closes the dialog. */
class StateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        require(kind == 10) { "No update of kind $kind" }
        return (p1 as ShortcutSettingsState).copy(showDialog = false)
    }
}
