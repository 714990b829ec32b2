package app.update

import kotlinx.coroutines.flow.update
import scene.DataState
import scene.WakeupScene

/**
 * Takes each edited scene into the light control (loadRemoteJob): a wake-up scene's level, its start level while the
 * start is being set ([UpdateViewModel.hasTapped]) else its end level, as the slider's fraction; loading ends. Other
 * scenes have no light level here and leave the state as it is.
 */
fun loadRemoteCollector(viewModel: UpdateViewModel): suspend (DataState) -> Unit = { scene ->
    if (scene is WakeupScene) {
        val level = if (viewModel.hasTapped) scene.startLevel else scene.endLevel
        viewModel.uiState.update { it.copy(loading = false, level = level / 100f) }
    }
}
