@file:JvmMultifileClass
@file:JvmName("RoomScreensKt2")

package app.ui.compose5

import android.app.Activity
import android.content.ContextWrapper
import androidx.navigation.NavController

/**
 * Finishes the activity that hosts [navController]'s graph: its context, or the first activity
 * that the context wraps.
 */
fun finishActivity(navController: NavController) {
    var context = navController.context
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    (context as Activity).finish()
}
