package app.device3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The sound remote's list item that ConfiguredLambda kind 16 adds (`DeviceScreenContent(remoteState, viewModel, 2)`):
 * kind 2 is the remote's top bar (its name, close, edit), drawn as the list's first item as the settings lists draw
 * their back bars.
 */
fun DeviceScreenContent(state: DorviTecState, viewModel: DorviTecViewModel, kind: Int): @Composable LazyItemScope.() -> Unit =
    when (kind) {
        2 -> {
            { DorviTecTopBar(state, viewModel) }
        }
        else -> throw IllegalArgumentException("No sound remote item of kind $kind")
    }
