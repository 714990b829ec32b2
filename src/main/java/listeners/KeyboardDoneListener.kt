package listeners

import androidx.compose.foundation.text.KeyboardActionScope
import postcode.PostCodeActions

/**
 * A text field's done key handed to its view model (ComposeLambdaWrapper kind 7 creates kind 12, wired only while the
 * post code is valid): 12 submits the post code ([PostCodeActions.onDone]).
 */
class KeyboardDoneListener(private val viewModel: Any, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            12 -> (viewModel as PostCodeActions).onDone()
            else -> throw IllegalArgumentException("No keyboard done action of kind $kind")
        }
    }
}
