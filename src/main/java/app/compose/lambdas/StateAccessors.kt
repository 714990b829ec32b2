package app.compose.lambdas

import androidx.compose.runtime.MutableState

// MutableState's value under the accessor names the lowered lambdas of this package call it by.

/** The state's current value ([MutableState.value]). */
fun <T> MutableState<T>.getValue(): T = value

/** Sets the state's value ([MutableState.value]). */
fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
