package logging

import timber.log.Timber

/**
 * The app's logging facade: every call goes to the trees planted in Timber, at the level its name
 * says.
 */
object AppLogger {
    /**
     * The same facade, for callers that log through `AppLogger.tree`.
     */
    val tree: AppLogger
        get() = this

    /** The same facade, for callers that log through `AppLog.logger`. */
    val logger: AppLogger
        get() = this

    /** [debug] under the short name the Log2 callers use. */
    fun d(message: String) = Timber.d(message)

    fun verbose(message: String) = Timber.v(message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun warn(message: String) = Timber.w(message)

    fun error(message: String) = Timber.e(message)

    fun error(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    /** [message] with the [throwable] that caused it (its stack trace goes with it). */
    fun error(message: String, throwable: Throwable?) = Timber.e(throwable, message)

    /** The same facade, for callers that log through `Log2.instance`, `Log2.log` or `Log2.Default`. */
    val instance: AppLogger
        get() = this

    val log: AppLogger
        get() = this

    val Default: AppLogger
        get() = this

    // The level calls under the other names the Log2 callers use: a message, a throwable with a
    // message, or a throwable alone, each at the level its name says.
    fun d(throwable: Throwable?, message: String) = Timber.d(throwable, message)

    fun d(throwable: Throwable?) = Timber.d(throwable)

    fun debug(throwable: Throwable?, message: String) = Timber.d(throwable, message)

    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun main(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun v(message: String, vararg args: Any?) = Timber.v(message, *args)

    fun i(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun w(throwable: Throwable?, message: String) = Timber.w(throwable, message)

    fun warn(throwable: Throwable?, message: String) = Timber.w(throwable, message)

    fun warning(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun logWarning(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun logAsWarning(throwable: Throwable?, message: String) = Timber.w(throwable, message)

    fun e(message: String, vararg args: Any?) = Timber.e(message, *args)

    fun e(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    fun e(throwable: Throwable?) = Timber.e(throwable)

    fun error(throwable: Throwable?) = Timber.e(throwable)

    fun logError(message: String, vararg args: Any?) = Timber.e(message, *args)

    fun logError(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    fun report(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    fun logCause(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    fun c(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    fun warning(throwable: Throwable?, message: String) = Timber.w(throwable, message)

    fun c(message: String, vararg args: Any?) = Timber.e(message, *args)
}
