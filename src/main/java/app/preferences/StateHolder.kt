package app.preferences

import androidx.compose.runtime.State

/**
 * The two values a sensor-capability check compares (PreferenceFlowCollector case 3): the value
 * held now and the state of the value it is checked against.
 */
interface StateHolder {
    fun currentValue(): Any?

    val valueState: State<Any?>
}
