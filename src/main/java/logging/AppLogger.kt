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
}
