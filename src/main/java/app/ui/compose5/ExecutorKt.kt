package app.ui.compose5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * `viewModelScope.launch(context) { block }` in the compiled form the view models' action
 * references call it by: the view model, the context, the block and the defaults mask, where bit 0
 * (or a null context) means the empty context.
 */
object ExecutorKt {
    @JvmStatic
    fun launch(viewModel: ViewModel, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        viewModel.viewModelScope.launch(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
