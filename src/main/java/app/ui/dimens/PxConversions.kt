package app.ui.dimens

import android.content.res.Resources

/** This many pixels in dp at the display's density (outside composition, so the system resources give the density). */
fun Int.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density
