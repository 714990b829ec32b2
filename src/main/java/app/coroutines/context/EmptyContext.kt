/*
 * Stands for a context with no elements: adding to it returns the added context, lookups find
 * nothing, removal changes nothing, and fold returns its initial value.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as CoroutineContextElement
import kotlin.coroutines.CoroutineContext.Key as CoroutineContextKey

object EmptyContext : CoroutineContext, Serializable {

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun <E : CoroutineContextElement> get(key: CoroutineContextKey<E>): E? = null

    override fun minusKey(key: CoroutineContextKey<*>): CoroutineContext = this

    override fun hashCode(): Int = 0

    /**
     * There are no elements, so the operation is never called.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContextElement) -> R): R = initial

    override fun toString(): String = "EmptyCoroutineContext"
}
