/*
 * A coroutine body that launches the focus animation. invoke builds a fresh copy bound to the new
 * continuation and runs it at once. invokeSuspend is a two-state machine: label 0 calls
 * FocusIndicationInstance.animate, and label 1 handles the resume that follows if that call
 * suspended.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package focus

import pi.C_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs [FocusIndicationInstance.animate] for [instance].
 */
internal class AnimationLauncher(
    private val instance: FocusIndicationInstance,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimationLauncher(instance, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as C_2, p2 as Continuation<*>) as AnimationLauncher).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // label is set to 1 before this call so that, if animate suspends, the later
                // resume enters branch 1 and there only rethrows a failure.
                if (FocusIndicationInstance.animate(instance, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
