@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.compose5

fun toFailure(exception: Throwable): Result.Failure {
    return Result.Failure(exception)
}

fun Any?.throwIfFailure() {
    if (this is Result.Failure) {
        throw exception
    }
}

/**
 * The failure helpers above under the class name that Java and Kotlin callers give them.
 */
object ScheduleHelpers {
    @JvmStatic
    fun throwIfFailure(value: Any?) = value.throwIfFailure()

    @JvmStatic
    fun throwOnFailure(value: Any?) = value.throwIfFailure()

    @JvmStatic
    fun toFailure(exception: Throwable): Result.Failure = app.ui.compose5.toFailure(exception)
}

/** The same failure helpers under the class name the Java coroutine bodies import (app.ui.compose5.ResultUtils). */
object ResultUtils {
    /**
     * [value] as a boxed kotlin.Result, the object the Java continuations hand back where the
     * compiled code boxed a resumed result (`new Result(value)`: Result's constructor is not
     * callable from Java). A Result.Failure value stays a failure.
     */
    @JvmStatic
    fun box(value: Any?): Any? = Result.success(value)

    @JvmStatic
    fun throwIfFailure(value: Any?) = value.throwIfFailure()

    @JvmStatic
    fun throwOnFailure(value: Any?) = value.throwIfFailure()

    @JvmStatic
    fun toFailure(exception: Throwable): Result.Failure = app.ui.compose5.toFailure(exception)
}
