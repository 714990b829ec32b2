package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.state.UpdatableViewModel

/** The view model's screen state as Compose state: the screen recomposes when it changes. */
@Composable
fun <T> UpdatableViewModel<T>.collectUiState(): State<T> = mutableState.collectAsState()
