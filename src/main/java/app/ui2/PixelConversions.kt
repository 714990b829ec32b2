package app.ui2

import android.content.res.Resources
import android.util.TypedValue

// dpToPx(Float) and spToPx18() moved here from ActivityLogComposables.kt, so the views that size
// themselves with them need none of that file's screens.
fun dpToPx(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

fun spToPx18(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, Resources.getSystem().displayMetrics)

/** [value] dp in pixels of the display, like the Float form (screen widths and offsets come as Int). */
fun dpToPx(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics)

/** This many dp in pixels of the display. */
@JvmName("intDpToPx")
fun Int.dpToPx(): Float = dpToPx(this)
