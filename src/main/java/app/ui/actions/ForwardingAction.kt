package app.ui.actions

/**
 * A remembered click that hands on to [action] (the shortcut flow's top bar: ShortcutSceneContent screen 0 wraps its
 * back (kind 14) and close (kind 15) callbacks in it, keyed on each callback). Both kinds forward.
 */
class ForwardingAction(private val action: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = action()
}
