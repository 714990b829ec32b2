package screens

import app.ui.compose5.throwIfFailure

/** The coroutine bodies' failure check (rethrows a resumed Result.Failure) under the class name Java callers import. */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(value: Any?) = value.throwIfFailure()
}
