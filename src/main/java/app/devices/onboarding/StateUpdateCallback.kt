/*
 * Connects Compose callbacks to one MutableState, with an integer code fixed at construction
 * picking the conversion. Codes 0, 1, 3, 4 and the rest store, in turn, a layout size, digits-only
 * text, a width as Float, a Boolean or a TextFieldValue. Code 2 instead reads the state back as a
 * content description.
 */
package app.devices.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class StateUpdateCallback(
    private val state: MutableState<Any?>,
    private val type: Int
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (type) {
            0 -> {
                val coords = o as LayoutCoordinates
                state.value = coords.size
            }
            1 -> {
                // Code 1 keeps only digit characters, then at most the first 21 of them; for
                // example, "12-ab34" stores "1234", and input without digits stores an empty
                // string.
                val input = o as String
                val filtered = StringBuilder()
                for (ch in input) {
                    if (ch.isDigit()) filtered.append(ch)
                }
                val str = filtered.toString()
                val result = str.take(21)
                state.value = result
            }
            2 -> {
                val receiver = o as SemanticsPropertyReceiver
                // The state must hold a String here, or this cast throws.
                receiver.contentDescription = state.value as String
            }
            3 -> {
                val coords = o as LayoutCoordinates
                val width = coords.size.width.toFloat()
                state.value = width
            }
            4 -> {
                val value = o as Boolean
                state.value = value
            }
            else -> {
                val value = o as androidx.compose.ui.text.input.TextFieldValue
                state.value = value
            }
        }
        return Unit
    }
}
