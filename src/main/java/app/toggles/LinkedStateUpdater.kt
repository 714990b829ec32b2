package app.toggles

import androidx.compose.runtime.MutableState

/**
 * A switch's change over two linked Boolean holders (ComposeScreenContent's analytics consent, kind 2): the switch
 * sets the first (declined); declining also withdraws the second (accepted). Turning the decline off accepts nothing.
 */
class LinkedStateUpdater(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val kind: Int,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Boolean) {
        when (kind) {
            2 -> {
                (first as MutableState<Boolean>).value = value
                if (value) (second as MutableState<Boolean>).value = false
            }
        }
    }
}
