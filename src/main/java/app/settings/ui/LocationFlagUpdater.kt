@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.ui

import Q5.L3_2
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stores the inverse of the received flag in the last field of the location UI state.
 */
class LocationFlagUpdater(
    val viewModel: LocationViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var value: Any? = null

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val updater = LocationFlagUpdater(viewModel, completion)
        updater.value = input
        return updater
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val updater = create(input as Boolean?, completion as Continuation<*>) as LocationFlagUpdater
        val unit = Unit
        // The result of invokeSuspend is dropped; callers always get unit.
        updater.invokeSuspend(unit)
        return unit
    }

    /** The run invoke starts, with Unit as its (successful) result. */
    @JvmName("invokeSuspendUnit")
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        L3_2.d(result)
        // Null and false both store true; only true stores false.
        val flag = value as Boolean?
        @Suppress("UNCHECKED_CAST") val state = viewModel.uiStateFlow as MutableStateFlow<Any?>
        var current: Any?
        do {
            // Re-read on every pass so the copy is built from the latest state, repeating until
            // state.compareAndSet returns true.
            current = state.getValue()
        } while (!state.compareAndSet(
                current,
                LocationViewModelUiState.`copy$default`(
                    current as LocationViewModelUiState,
                    false,
                    null,
                    false,
                    null,
                    null,
                    flag != true,
                    31,
                    null
                )
            )
        )
        return Unit
    }
}
