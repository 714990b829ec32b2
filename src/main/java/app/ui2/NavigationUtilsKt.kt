@file:JvmName("NavigationUtilsKt")

package app.ui2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.navigation.args.GlobalSuccessDestination
import app.navigation.args.GlobalTemporaryHiccupDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode

fun LifecycleOwner.launchInScope(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) {
    // The coroutine is bound to lifecycleScope, so it is cancelled when the owner is destroyed.
    lifecycleScope.launch(context, CoroutineStart.DEFAULT, block)
}

fun getResourceIdFromAttr(
    context: Context, attr: Int
): Int {
    // The attribute is resolved against the Animation_Activity style, not the context's theme.
    val array = context.obtainStyledAttributes(
        android.R.style.Animation_Activity, intArrayOf(attr)
    )
    // This returns -1 when the attribute has no resource. The array is recycled once the id is
    // read.
    val resourceId = array.getResourceId(0, -1).also {
        array.recycle()
    }
    return resourceId
}

fun successDestination(
    exitMode: NavigationExitMode,
    resId: Int = -1,
    title: String?,
    message: String?
): GlobalSuccessDestination {
    return GlobalSuccessDestination(exitMode, resId, false, title, message, true)
}

fun hiccupDestination(): GlobalTemporaryHiccupDestination {
    return GlobalTemporaryHiccupDestination(null)
}
