package extensions

/** The value, or 0 when it is null. */
fun Int?.orZero(): Int = this ?: 0

/** The flag, or false when it is null. */
fun Boolean?.unbox(): Boolean = this == true
