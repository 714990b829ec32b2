/*
 * Coroutine state machine for a suspend lambda that forwards its single argument to block, passing
 * itself as the continuation. create puts the argument into result on a fresh instance.
 * invokeSuspend at label 0 calls block and returns COROUTINE_SUSPENDED if block suspended; label 1
 * handles the resumption and rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import app.ui.compose5.ScheduleHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DelayedSuspendBlock(
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * 0 before block runs, 1 once it has been called; any other value means resume came without
     * invoke.
     */
    private var label = 0
    private var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        DelayedSuspendBlock(block, completion as Continuation<Any?>).also { it.result = value }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as DelayedSuspendBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ScheduleHelpers.throwIfFailure(value)
                val argument = result
                // label is set before calling block, so a later resume lands in the branch that
                // only checks for failure.
                label = 1
                if (block(argument, this) === suspended) return suspended
            }
            1 -> ScheduleHelpers.throwIfFailure(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
