package app.ui.compose5

import android.app.Activity
import android.content.Context

/** Activity lookups for callers holding only a Context. */
object ContextUtils {

    /** The Activity [context] wraps (see [findActivity]); throws when there is none. */
    @JvmStatic
    fun findActivityContext(context: Context): Activity = context.findActivity()
}

/** The Activity [context] wraps, for callers that pass the context as an argument (see [Context.findActivity]). */
fun findActivity(context: Context): Activity = context.findActivity()
