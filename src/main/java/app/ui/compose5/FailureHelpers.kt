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

    /**
     * The value inside a boxed kotlin.Result as the compiled code reads it (its `value`, which Java can't reach): the
     * success value, or a Result.Failure holding the exception (the region documents collectors test it with
     * instanceof and then take [exceptionOrNull]).
     */
    @JvmStatic
    fun unbox(result: Any?): Any? {
        val boxed = result as Result<*>
        val exception = boxed.exceptionOrNull()
        return if (exception != null) app.ui.compose5.toFailure(exception) else boxed.getOrNull()
    }

    /** The exception of an unboxed result value (Result.exceptionOrNull): a Result.Failure's exception, else null. */
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Result.Failure)?.exception

    @JvmStatic
    fun throwIfFailure(value: Any?) = value.throwIfFailure()

    @JvmStatic
    fun throwOnFailure(value: Any?) = value.throwIfFailure()

    @JvmStatic
    fun toFailure(exception: Throwable): Result.Failure = app.ui.compose5.toFailure(exception)
}
