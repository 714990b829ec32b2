package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [rememberStateValue] of a mutable state flow, as a [MutableState]: it reads the collected value
 * and writes go to the flow (the device selection dialog hands its selection state to content
 * that takes a MutableState).
 */
@Composable
fun <T> MutableStateFlow<T>.rememberStateValue(): MutableState<T> {
    val collected = (this as StateFlow<T>).rememberStateValue()
    return remember(this, collected) { FlowBackedState(this, collected) }
}

/** A [MutableState] over [flow]: reads what [collected] holds, writes set the flow's value. */
private class FlowBackedState<T>(
    private val flow: MutableStateFlow<T>,
    private val collected: State<T>,
) : MutableState<T> {
    override var value: T
        get() = collected.value
        set(newValue) {
            flow.value = newValue
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }
}
