package app.ui

/**
 * The click action of ClickableModifier's kinds 0 and 1: runs [onClick] only while [enabled], so a
 * disabled element swallows the click ([kind] only tells which of the two modifiers built it).
 */
class GuardedClick(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (enabled) onClick()
    }
}
