package app.ui.compose5

/**
 * Null becomes 0, so callers cannot tell an absent value from a real zero.
 */
fun Int?.unboxOrZero() = this ?: 0
