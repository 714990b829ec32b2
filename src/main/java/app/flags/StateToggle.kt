package app.flags

import androidx.compose.runtime.MutableState

/** A tap that flips a Boolean state holder (ComposeScreenContent kind 25: the consent text's "more" expander). */
class StateToggle(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            25 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
        }
    }
}
