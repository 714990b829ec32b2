package app.ui.compose5

import androidx.lifecycle.viewModelScope
import app.devices4.LightControlViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The light control screen's level updates, made on first use (LightControlViewModel's
 * `by lazy(LazyFactory(this, 1))`, kind 1, the only kind built): a flow of slider levels in percent,
 * starting at -1 (no level yet); each newer level cancels the sending of the one before, and is sent
 * to the light, room or home the screen shows.
 */
fun LazyFactory(viewModel: LightControlViewModel, kind: Int): () -> MutableStateFlow<Int> = {
    check(kind == 1) { "No lazy value of kind $kind" }
    MutableStateFlow(-1).also { levels ->
        viewModel.viewModelScope.launch {
            levels.filter { it >= 0 }.collectLatest { viewModel.applyLevel(it) }
        }
    }
}
