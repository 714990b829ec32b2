@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import app.base.BaseViewModel

/** A screen's link to its view model, in the form the hand-lowered destinations call it. */
object StateCollector {

    /** The view model's screen state as Compose state: the screen recomposes when it changes. */
    @JvmStatic
    fun <S> collectState(viewModel: BaseViewModel<S, *>, composer: Composer): State<S> =
        invokeComposableForResult(composer) { viewModel.state.collectAsState() }

    /**
     * Hands each event the view model sends to [onEvent] while the screen is shown (collecting
     * again when the view model or the handler changes).
     */
    @JvmStatic
    fun bindEvents(viewModel: BaseViewModel<*, *>, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            LaunchedEffect(viewModel, onEvent) {
                viewModel.events.collect { onEvent(it) }
            }
        }
    }
}
