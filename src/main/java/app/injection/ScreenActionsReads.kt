package app.injection

import app.devicecontrol.DeviceControlViewModel
import app.devicecontrol.applyBrightness
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// What ScreenActions' slider kinds (5 and 6) call on their view models: the level flow the screen pushes its
// slider values into (as BlindViewModel.observe does for kind 18).

/** Sends each level (percent) pushed into [levels] to the light control screen's lights; a newer level cancels an older one still being sent. */
internal suspend fun app.devices4.LightControlViewModel.observe(levels: Flow<Int>) = levels.collectLatest { applyLevel(it) }

/** Puts each brightness (percent) pushed into [levels] into the edited scene's lights. */
internal suspend fun DeviceControlViewModel.observe(levels: Flow<Int>) = levels.collectLatest { applyBrightness(it) }
