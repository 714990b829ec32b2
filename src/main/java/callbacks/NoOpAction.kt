package callbacks

/**
 * A click or dismiss action that does nothing, as the lowered composables remember it for an
 * omitted callback (StepperKt.ActionPair's long click: kind 27). [kind] only tells the call sites apart.
 */
class NoOpAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
