package app.ui2

/** [value] dp in pixels of the display, like the Float form (screen widths and offsets come as Int). */
fun dpToPx(value: Int): Float = dpToPx(value.toFloat())

/** This many dp in pixels of the display. */
fun Int.dpToPx(): Float = dpToPx(toFloat())
