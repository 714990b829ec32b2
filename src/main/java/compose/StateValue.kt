package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** A view model's state flow read in a composable: its current value, recomposing on each change. */
@Composable
fun <T> StateFlow<T>.stateValue(): State<T> = collectAsState()
