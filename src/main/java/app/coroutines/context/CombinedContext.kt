/*
 * Keeps an immutable chain of coroutine context elements, where each node holds its newest element
 * and a left side with all older ones. Lookup, removal and equality walk from the newest element
 * leftwards until the left side is no longer a CombinedContext. Fold visits the oldest element
 * first. New contexts are merged through ContextFolder.CONTEXT_FOLDER, which builds fresh nodes.
 */
package app.coroutines.context

import app.work.WorkUtils
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as CoroutineContextElement
import kotlin.coroutines.CoroutineContext.Key as CoroutineContextKey

class CombinedContext(
    private val element: CoroutineContextElement,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this
        else context.fold(this as CoroutineContext, ContextFolder.CONTEXT_FOLDER as (CoroutineContext, CoroutineContextElement) -> CoroutineContext)

    override fun <E : CoroutineContextElement> get(key: CoroutineContextKey<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            val found = cur.element.get(key)
            if (found != null) return found
            val next = cur.left
            // The tail of the chain ends the walk with its own lookup.
            if (next !is CombinedContext) return next.get(key)
            cur = next
        }
    }

    override fun minusKey(key: CoroutineContextKey<*>): CoroutineContext {
        val found = element.get(key)
        val l = left
        if (found != null) return l
        val removed = l.minusKey(key)
        return when {
            // An unchanged left side means the key was absent, so this node is reused rather than
            // copied.
            removed === l -> this
            removed === EmptyContext -> element as CoroutineContext
            else -> CombinedContext(element, removed)
        }
    }

    private fun size(): Int {
        var n = 0
        var cur: CoroutineContext = this
        while (cur is CombinedContext) {
            n++
            cur = cur.left
        }
        return n
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // size counts nodes rather than elements, so [A, B, C] gives two. With equal counts, each
        // element of this is then looked up in other.
        if (other.size() != size()) return false
        var cur: CombinedContext = this
        while (true) {
            val e = cur.element
            if (other.get(e.key) != e) return false
            val l = cur.left
            if (l !is CombinedContext) return other.get((l as CoroutineContextElement).key) == l
            cur = l
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * The left side is folded first, so elements arrive oldest first and this node's element last.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContextElement) -> R): R =
        operation.invoke(left.fold(initial, operation), element)

    override fun toString(): String =
        WorkUtils.appendStringAndChar(
            StringBuilder("["),
            fold("", ContextFolder.STRING_FOLDER as (String, CoroutineContextElement) -> String),
            ']',
        )
}
