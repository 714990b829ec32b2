package staticaction

/**
 * A click that captures nothing (app.estimate.ComposeLambda's energy info rows, `StaticAction(27)`; LambdaDispatcher's
 * wake-up colour row as defaults.DefaultAction(27)): the compiled form of a constant lambda, remembered once. Kind 27
 * is the home row's read-more, which that row does not offer (InfoRows.row is handed no read-more text for it), and
 * the wake-up level row's click, whose level is changed by its slider: the click leaves the screen as it is.
 */
class StaticAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> Unit
        }
    }
}
