/*
 * A coroutine body that collects interactionSource.a into an s_2 collector built from the instance
 * and the coroutine scope. create stores the scope in the copy before invoke runs it. At label 0,
 * invokeSuspend starts the collection and returns suspended. At label 1, it only rethrows a
 * failure when resumed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package focus

import Ac.s_2
import pi.C_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Collects the interactions of [interactionSource] and hands them to [instance].
 */
internal class IndicationCollector(
    private val interactionSource: r0.m,
    private val instance: FocusIndicationInstance,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var scope: Any? = null
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope must be set on the new copy, because invokeSuspend reads it from the copy that
        // runs, not from this one.
        return IndicationCollector(interactionSource, instance, completion as Continuation<Any?>).also { it.scope = value }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as C_2, p2 as Continuation<*>) as IndicationCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val coroutineScope = scope as C_2
                val interactions = interactionSource.a
                val collector = s_2(4, instance, coroutineScope)
                label = 1
                interactions.collect(collector, this)
                // The interaction flow never completes.
                return suspended
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
