/*
 * SuspendStateLambda is a two-argument suspend lambda that holds a ModalBottomSheetState and runs
 * as a two-step state machine keyed by label. invoke uses create to make a fresh instance, so each
 * call has its own label, and then starts it with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class SuspendStateLambda(
    @JvmField val source: ModalBottomSheetState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Label 0 means not started and 1 means waiting on source.e. It is set before that call so
     * that a resume lands in step 1.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("unchecked_cast")
        return SuspendStateLambda(source, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SuspendStateLambda).invokeSuspend(Unit)
    }

    /** The first run, started from invoke with Unit as its (successful) result. */
    @JvmName("invokeSuspendUnit")
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Q5.L3_2.d(result)
                label = 1
                // COROUTINE_SUSPENDED is passed up to the caller, and the later resume runs step
                // 1. If e finishes at once, Unit returns immediately.
                return if (source.e(this) === state) state else Unit
            }
            1 -> {
                Q5.L3_2.d(result)
                return Unit
            }
        }
        // Any label other than 0 or 1 reaches this line.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
