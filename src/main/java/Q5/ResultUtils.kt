package Q5

import app.ui.compose5.throwIfFailure

/**
 * The coroutine bodies' failure check under the class name app/fenneto/controller/StateCollector.java imports
 * (Q5.ResultUtils; same helper as app.ui.compose5.ResultHelpers): rethrows a resumed Result.Failure.
 */
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(value: Any?) = value.throwIfFailure()
}
