package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** A system service by its class, as the name-and-icon screen asks for the input method manager (ContextCompat's lookup; null when there is none). */
object SystemServices {

    @JvmStatic
    fun <T : Any> get(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}
