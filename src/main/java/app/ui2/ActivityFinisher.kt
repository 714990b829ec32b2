package app.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityFinisher {

    /** The activity [context] belongs to, found through its context wrappers; there must be one. */
    @JvmStatic
    tailrec fun activityOf(context: Context): Activity = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> throw IllegalStateException("No activity for $context")
    }

    /** [activityOf] under the name the dashboard's navigation actions (app.dashboard.NavigationAction) call it by. */
    @JvmStatic
    fun requireActivity(context: Context): Activity = activityOf(context)
}
