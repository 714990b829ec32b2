@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.core2

import kotlinx.coroutines.CancellableContinuationImpl

/** The shrunk `l()` of a cancellable continuation: whether it has already completed (resumed or cancelled). */
internal fun CancellableContinuationImpl<*>.l(): Boolean = isCompleted
