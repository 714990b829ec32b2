package m2

import android.content.Context
import androidx.core.content.ContextCompat

// Shrunk AndroidX core names as the given lines write them (shared/obfuscated-names.tsv, "high": m2.b_2.a =
// ContextCompat.getColor).

/** ContextCompat. */
object b_2 {
    /** The colour [id] resolved against [context]'s theme (ContextCompat.getColor). */
    @JvmStatic
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
