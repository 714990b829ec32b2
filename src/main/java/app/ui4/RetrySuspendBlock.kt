/*
 * Suspend lambda that passes its stored argument to block, with itself as the continuation, and
 * completes with Unit. Label 0 calls block and returns COROUTINE_SUSPENDED if block suspends.
 * Label 1 runs on resumption and rethrows any failure from block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import app.ui.compose5.ScheduleHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class RetrySuspendBlock(
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    private var label = 0
    /**
     * Argument captured by create and passed to block as its first parameter.
     */
    private var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        RetrySuspendBlock(block, completion as Continuation<Any?>).also { it.result = value }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as RetrySuspendBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ScheduleHelpers.throwIfFailure(value)
                val receiver = result
                label = 1
                if (block(receiver, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // A successful resumption ignores the value block produced and ends with Unit.
            1 -> ScheduleHelpers.throwIfFailure(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
