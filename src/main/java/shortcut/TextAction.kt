package shortcut

import androidx.compose.runtime.MutableState

/**
 * A text field's keyboard action (LambdaDispatcher kind 9): kind 1 hands the code typed so far ([state]'s
 * value) to [onEntered] when the keyboard's action key is pressed.
 */
class TextAction(private val kind: Int, private val state: MutableState<Any?>, private val onEntered: (Any?) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            1 -> onEntered(state.value)
            else -> throw IllegalArgumentException("TextAction kind $kind has no handler")
        }
    }
}
