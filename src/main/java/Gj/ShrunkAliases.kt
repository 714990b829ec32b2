package Gj

import timber.log.Timber

// Timber under the shrunk names the given lines write (shared/obfuscated-names.tsv: Gj.d_2 =
// timber.log.Timber, Gj.d_2.a = Timber.Forest, the logger every planted tree hears) with the
// Forest's shrunk logging methods. Extensions would need an import the given files don't have,
// so d_2 is an object whose Forest forwards each shrunk method to Timber's method of the level
// the app logs that kind of message with.

object d_2 {
    /** Timber's Forest under its shrunk name. */
    @JvmField
    val a: Forest = Forest

    object Forest {
        /** Debug message (service discovery, token refresh, screen logging). */
        fun a(message: String) = Timber.d(message)

        /** Warning with its cause (a hub status that couldn't be refreshed). */
        fun b(t: Throwable, message: String) = Timber.w(t, message)

        /** Error message. */
        fun c(message: String) = Timber.e(message)

        /** A caught exception, logged instead of thrown (debug, as Forest.d(Throwable)). */
        fun d(t: Throwable) = Timber.d(t)

        /** Error with its cause. */
        fun e(t: Throwable, message: String) = Timber.e(t, message)

        /** Info message (background disconnect). */
        fun g(message: String) = Timber.i(message)

        /** Info message (connection steps). */
        fun k(message: String) = Timber.i(message)

        /** Warning message (a missing energy home). */
        fun m(message: String) = Timber.w(message)
    }
}
