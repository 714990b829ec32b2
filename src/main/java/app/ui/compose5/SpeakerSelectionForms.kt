package app.ui.compose5

import androidx.compose.runtime.Composable
import app.ui.compose.DeviceActionsListener
import app.ui.compose.SpeakerState

/** The speaker selection screen (app.ui2.SpeakerSelectionScreen) with its actions given as [viewModel]. */
@Composable
fun SpeakerSelectionScreen(state: SpeakerState, viewModel: DeviceActionsListener) = app.ui2.SpeakerSelectionScreen(state, viewModel)
