package composables

import android.content.Context
import androidx.activity.ComponentActivity
import app.ui.compose5.findActivity

/** The activity a composition's [Context] belongs to (app.energy4.RouteScreens' activity action route). */
object ContextUtils {
    @JvmStatic
    fun findActivity(context: Context): ComponentActivity = context.findActivity() as ComponentActivity
}
