package si

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a mapped flow as the shrinker merged the app's inlined `map` and `onEach` steps
 * (FlowOperator kinds 27 to 29): each value goes through the suspend [transform] the call site hands
 * in (a sound controller's status transform, a pass-through, a room list or scene mapper ...) and
 * the result goes downstream; an `onEach` action (one that gives back Unit: the music, room order,
 * room list and scene stores of kind 29) passes the value itself on. [kind] only tells the merged
 * call sites apart.
 */
class V_2(
    private val downstream: FlowCollector<Any?>,
    private val transform: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = (transform as suspend (Any?) -> Any?)(value)
        downstream.emit(if (result === Unit) value else result)
    }
}
