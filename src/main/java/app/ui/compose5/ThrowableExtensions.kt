@file:JvmName("ThrowableExtensions")

package app.ui.compose5

import kotlin.addSuppressed as stdlibAddSuppressed

inline fun Throwable.addSuppressed(exception: Throwable) {
    // Java's Throwable.addSuppressed throws when given itself, so self-suppression is skipped
    // here.
    if (this === exception) {
        return
    }

    // The standard library's addSuppressed, which picks the platform's way to reach it.
    stdlibAddSuppressed(exception)
}
