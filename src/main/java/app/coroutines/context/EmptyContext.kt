package app.coroutines.context

import java.io.Serializable

object EmptyContext : CoroutineContext, Serializable {

    /**
     * Adding anything to an empty context yields that context unchanged.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun get(key: CoroutineContextKey): CoroutineContextElement? = null

    override fun minusKey(key: CoroutineContextKey): CoroutineContext = this

    override fun hashCode(): Int = 0

    /**
     * The operation is never called, and initial is returned as is.
     */
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = initial

    override fun toString(): String = "EmptyCoroutineContext"
}
