package app.state

import androidx.compose.runtime.MutableState

/**
 * A field's change handler over the composition's state holder (ComposeScreenContent): the new value the field
 * hands in becomes the holder's value (kind 4: a checkbox's Boolean, kind 5: a text field's TextFieldValue).
 */
class StateUpdater(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            4, 5 -> (state as MutableState<Any?>).value = value
        }
    }
}
