package app.ui.compose5

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity as HostActivity

fun Context.findActivity3(): HostActivity {
    var ctx: Context = this
    // This walks the wrapper chain through baseContext. It throws if the chain ends without
    // reaching a HostActivity, including when it reaches a different Activity.
    while (ctx is ContextWrapper) {
        if (ctx is HostActivity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    throw IllegalStateException("findActivity() must be called in the context of an Activity")
}
