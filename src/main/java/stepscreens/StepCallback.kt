package stepscreens

import selection.SelectableOption
import selection.SelectionScreen

/**
 * A step screen's callback by kind, as the lowered step screens remember it (app.injection.ScreenContentLambda):
 * 10 = an option tapped in the step's option list goes to the selection screen ([target]).
 */
class StepCallback(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            10 -> (target as SelectionScreen).onOptionSelected(value as SelectableOption)
            else -> throw IllegalArgumentException("StepCallback: no callback of kind $kind")
        }
    }
}
