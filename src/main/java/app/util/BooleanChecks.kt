package app.util

/** This flag, with a missing value counting as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
