package app.ui.compose5

/**
 * The failure helper of FailureHelpers.kt under the class name the wake-up save and scene-effects
 * coroutines import (app.ui.compose5.ResultHelpers).
 */
object ResultHelpers {
    /** Throws the exception of a failed resume result; any other value passes. */
    @JvmStatic
    fun throwOnFailure(value: Any?) = value.throwIfFailure()
}
