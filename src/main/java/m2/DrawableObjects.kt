package m2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** ContextCompat's drawable lookup under its shrunk name (the dashboard activity's background: `a_2.b(this, id)`). */
object a_2 {
    /** The drawable [id] resolved against [context]'s theme (ContextCompat.getDrawable). */
    @JvmStatic
    fun b(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
