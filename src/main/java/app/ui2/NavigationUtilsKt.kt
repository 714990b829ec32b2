@file:JvmName("NavigationUtilsKt")

package app.ui2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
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

/**
 * [block] started in [viewModel]'s scope, in the lowered default form the Java view models call (bit 0 of [mask] set,
 * or no [context]: the scope's own context; else [context], e.g. the main dispatcher).
 */
fun launchInLifecycle(viewModel: ViewModel, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    viewModel.viewModelScope.launch(if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context, block = block)

/** The same start under the name the consent syncs call it by (RegionSyncContinuation.java, RegionSyncRetryContinuation.java). */
fun launch(viewModel: ViewModel, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    launchInLifecycle(viewModel, context, block, mask)

/** [launchInLifecycle] under the lowered default name ConnectViewModel.java calls. */
@JvmName("launchInLifecycle\$default")
fun launchInLifecycleWithDefaults(viewModel: ViewModel, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    launchInLifecycle(viewModel, context, block, mask)
