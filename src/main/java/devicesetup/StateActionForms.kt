package devicesetup

import androidx.compose.runtime.MutableState

/**
 * The value-change handler over [state] under the name LambdaDispatcher's setup code field builds it by
 * (`StateAction(codeState, 1)`): kind 1 writes each new value of the field into the state it reads its text from.
 */
fun StateAction(state: MutableState<Any?>, kind: Int): (Any?) -> Unit = when (kind) {
    1 -> { value -> state.value = value }
    else -> throw IllegalArgumentException("StateAction kind $kind has no handler")
}
