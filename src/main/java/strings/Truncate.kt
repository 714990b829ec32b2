package strings

/** This text cut after [maxLength] characters, the cut marked with an ellipsis; shorter text stays whole. */
fun String.truncate(maxLength: Int): String = if (length <= maxLength) this else take(maxLength) + "…"
