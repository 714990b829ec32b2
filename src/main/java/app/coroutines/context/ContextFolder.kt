/*
 * Serves as the fold step for CombinedContext. Kind 0 joins element strings with commas for
 * toString, and kind 1 merges one element into an accumulated context for plus.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as CoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor as Interceptor

class ContextFolder private constructor(private val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContextElement
            // An empty accumulator means this is the first element, so it gets no separator:
            // folding A then B yields "A, B".
            if (acc.length == 0) element.toString() else acc + ", " + element
        }
        else -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContextElement
            // Removing the element's key first lets the new element replace an older one with the
            // same key.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext) element as CoroutineContext
            else {
                // an interceptor element is moved to the outermost position
                val key = Interceptor.Key
                val interceptor = removed.get(key) as Interceptor?
                if (interceptor == null) CombinedContext(element, removed)
                else {
                    val rest = removed.minusKey(key)
                    if (rest === EmptyContext) CombinedContext(interceptor, element as CoroutineContext)
                    else CombinedContext(interceptor, CombinedContext(element, rest))
                }
            }
        }
    }

    companion object {
        val STRING_FOLDER = ContextFolder(0)
        val CONTEXT_FOLDER = ContextFolder(1)
    }
}
