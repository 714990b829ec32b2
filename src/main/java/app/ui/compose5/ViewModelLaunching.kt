@file:JvmMultifileClass
@file:JvmName("CropRectUtils")

package app.ui.compose5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches [block] in the coroutine scope that belongs to this receiver.
 */
fun ViewModel.launchInLifecycle(
    block: suspend CoroutineScope.() -> Unit
): Job {

    val start = CoroutineStart.DEFAULT
    val scope = this.viewModelScope

    return scope.launch(EmptyCoroutineContext, start, block)
}

/**
 * Launches [block] with the given [context] in the coroutine scope that belongs to this receiver.
 */
fun ViewModel.createCoroutineScope(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val start = CoroutineStart.DEFAULT
    val scope = this.viewModelScope

    val result = scope.launch(context, start, block)

    return result
}

/**
 * [createCoroutineScope] in the compiled form the Java view models call it by (receiver, context, block, defaults
 * mask): mask bit 1 (or a null [context]) means no context was given, so the default [EmptyCoroutineContext] is used.
 */
fun ViewModel.createCoroutineScope(
    context: CoroutineContext?,
    block: suspend CoroutineScope.() -> Unit,
    defaults: Int,
): Job = createCoroutineScope(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context, block)
