@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import kotlin.reflect.jvm.internal.calls.Caller as CallTarget
import kotlin.reflect.jvm.internal.calls.arity

// Kept apart from the TimeUtils object (TimeUtils.kt), whose date and time helpers need none of the
// reflection classes; nothing calls it yet.

/**
 * Checks that the number of arguments provided matches what the callable expects.
 *
 * @param args Argument array to validate
 * @throws IllegalArgumentException if argument count doesn't match
 */
internal fun CallTarget<*>.checkArgumentCount(args: Array<out Any?>) {
    // An empty args array passes only when arity is zero.
    val expectedArgCount = arity
    if (expectedArgCount != args.size) {
        throw IllegalArgumentException(
            "Callable expects $expectedArgCount arguments, but ${args.size} were provided.",
        )
    }
}
