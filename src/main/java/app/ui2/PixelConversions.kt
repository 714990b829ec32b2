package app.ui2

import android.content.res.Resources
import android.util.TypedValue

/** [value] dp in pixels of the display, like the Float form (screen widths and offsets come as Int). */
fun dpToPx(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics)

/** This many dp in pixels of the display. */
@JvmName("intDpToPx")
fun Int.dpToPx(): Float = dpToPx(this)
