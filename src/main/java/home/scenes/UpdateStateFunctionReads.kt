package home.scenes

import ikea.wakeup.state.WakeUpDetailUiState
import scene.state.SceneState
import scene.state.ScreenMode

// The scene reducers' copies (UpdateStateFunction kinds 1 and 7) in the forms they call.

/** Kind 1: the wake-up's fade duration set to [time]. */
internal fun WakeUpDetailUiState.copy(time: Long) = copy(fadeUiState = time)

/** Kind 7: the scene's end delay set to [time] and its screen in [screenMode]. */
internal fun SceneState.copy(time: Long, screenMode: ScreenMode) = copy(endDelay = time, dialogState = screenMode)
