package Q5

import app.ui.compose5.ScheduleHelpers

/**
 * kotlin.ResultKt's throwOnFailure under the merged statics class name the lowered coroutines of app/settings/ui
 * call first in invokeSuspend (`L3_2.d(result)`): a failed result throws its exception, any other value passes.
 */
object L3_2 {
    @JvmStatic
    fun d(result: Any?) {
        if (result is Result<*>) result.getOrThrow() else ScheduleHelpers.throwIfFailure(result)
    }
}
