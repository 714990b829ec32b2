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

/**
 * The hub repository behind the legacy-home bridge (ScreenActions kind 8): its one implementation, app.flow3
 * .SmartHomeFacade, holds it as homeRepo.
 */
internal val bridge.LegacyHomeRepoBridge.repository: app.devices5.HubRepository
    get() = (this as app.flow3.SmartHomeFacade).homeRepo

/** The home the hub last answered with (the hub repository's legacy home state), as kind 8 reads it. */
internal val app.devices5.HubRepository.homeState
    get() = legacyHomeState

/** The id of the device chosen in the onboarding device picker, or null before a choice (ScreenActions kind 13). */
internal val app.devices.onboarding.DeviceSelectionAdapter.selectedId: String?
    get() = selectedDevice?.id
