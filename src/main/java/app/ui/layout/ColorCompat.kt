package app.ui.layout

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

/** Colour resources resolved for views (DeviceUiKt.applyImageTint tints an image with one). */
object ColorCompat {
    /** The colour of [colorRes] in [context]'s theme; without a resource, plain black (an untinted icon's colour). */
    fun resolveColor(context: Context, colorRes: Int?): Int =
        if (colorRes == null) Color.BLACK else ContextCompat.getColor(context, colorRes)
}
