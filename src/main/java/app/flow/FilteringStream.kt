package app.flow

import app.camera.compat.StyledResourceHolder
import app.collections.Placeholder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The filter steps of StyledResourceHolder.observeChanges over (previous, new) pairs (UpdateStep); [kind]
 * picks the test, [arg] what it reads:
 * - 1: a change passes when nothing passed before ([arg], the Ref of the latest value, still holds the
 *   Placeholder mark) or its new value differs from the latest one; a passing value becomes the latest.
 * - 2: a change passes unless its new value is the one the holder ([arg]) currently keeps (current()).
 */
class FilteringStream(
    private val kind: Int,
    private val upstream: Flow<Any?>,
    private val arg: Any?,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val change = value as Pair<Any?, Any?>
            val passes = when (kind) {
                1 -> {
                    val latest = arg as Ref.ObjectRef<Any?>
                    (latest.element === Placeholder.INSTANCE || latest.element != change.second).also { changed ->
                        if (changed) latest.element = change.second
                    }
                }
                2 -> change.second != (arg as StyledResourceHolder).current()
                // No site builds another kind.
                else -> throw IllegalStateException("FilteringStream kind $kind has no test")
            }
            if (passes) collector.emit(change)
        }
    }
}
