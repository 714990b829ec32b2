package app.updates

import app.camera.compat.StyledResourceHolder
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The map step of StyledResourceHolder.observeChanges: each new state paired with the one last passed on
 * ([latest], the Placeholder mark before the first), as (previous, new); the filter after it
 * (FilteringStream kind 1) decides on the pair and moves [latest] on. [holder] and [completion] are the
 * merged step's receiver and continuation slots: the step reads neither.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun UpdateStep(
    latest: Ref.ObjectRef<Any?>,
    holder: StyledResourceHolder,
    completion: Continuation<*>?,
): suspend (Any?) -> Any? = { value -> latest.element to value }
