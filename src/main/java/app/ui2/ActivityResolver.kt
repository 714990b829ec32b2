package app.ui2

import android.app.Activity
import android.content.Context

/** Finds the activity a context belongs to (the dashboard's back action finishes it when nothing is left to go up to). */
object ActivityResolver {
    @JvmStatic
    fun resolve(context: Context): Activity = ActivityFinisher.activityOf(context)
}
