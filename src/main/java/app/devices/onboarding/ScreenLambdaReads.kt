@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.lifecycle.viewModelScope
import app.devices5.DevicesRepository
import app.minovel.GoToSelectMusic
import app.minovel.SpeakerViewModel
import app.ui.common.TopBars
import com.selravik.system2.data.model.dto.scene.action.music.PlaybackModesDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.launch
import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment

// What ScreenLambda's branches read under names their classes don't have (kept beside it, outside the compiled set).

/**
 * A top bar's icon action (ScreenLambda kind 13, the hub update screen's) in the compiled form: the drawable [icon],
 * a tap calling [onClick] while [enabled].
 */
internal fun TopBars.TopBarAction(icon: Int, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    invokeComposable(composer) {
        IconButton(onClick = onClick, enabled = enabled) {
            Icon(painterResource(icon), contentDescription = null)
        }
    }
}

/**
 * The navigation host in the compiled form ScreenLambda kind 15 calls it: the controller, the start route, the
 * modifier, the content alignment and route (null: top start, no route of its own), the four transitions and the
 * graph builder as plain functions of their scope, then the composer and its flags.
 */
internal fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier,
    contentAlignment: Alignment?,
    route: String?,
    enterTransition: (Any?) -> Any?,
    exitTransition: (Any?) -> Any?,
    popEnterTransition: (Any?) -> Any?,
    popExitTransition: (Any?) -> Any?,
    builder: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    invokeComposable(composer) {
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier,
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            route = route,
            enterTransition = { enterTransition(this) as EnterTransition },
            exitTransition = { exitTransition(this) as ExitTransition },
            popEnterTransition = { popEnterTransition(this) as EnterTransition },
            popExitTransition = { popExitTransition(this) as ExitTransition },
            builder = { builder(this as NavGraphBuilder) },
        )
    }
}

/**
 * The confirm action of ScreenLambda kind 17 (its keyboard controller and confirm callback), by [kind]: 24 hides the
 * software keyboard (when there is a controller) and then confirms.
 */
internal fun DashboardLambda(kind: Int, keyboardController: Any?, onConfirm: () -> Unit): () -> Unit = {
    when (kind) {
        24 -> {
            (keyboardController as SoftwareKeyboardController?)?.hide()
            onConfirm()
        }
        else -> throw IllegalArgumentException("DashboardLambda: no confirm action of kind $kind")
    }
}

/** A Box with only a modifier (a drawn surface, no content) in the compiled form ScreenLambda kind 10 calls it. */
internal fun Box(modifier: Modifier, composer: Composer, changed: Int) {
    invokeComposable(composer) { Box(modifier) }
}

/** The player screen's shown session id (ScreenLambda kind 19 marks it in the session list): the session view model's. */
internal val SessionFragment.selectedSessionId: Lazy<String?>
    get() = lazyOf(audioSessionViewModel.deviceFlow.value?.id)

// The speaker panel's actions (ScreenLambda kind 3) on the speaker screen's view model, over its speaker.

/** Whether the source plays shuffled in its scene (the panel's shuffle switch). */
internal val AudioSource.isShuffled: Boolean get() = sceneShuffled

/** Play: the speaker's playback on, through its command handler (SetPlaybackStateJob). */
internal fun SpeakerViewModel.setPlay() {
    viewModelScope.launch { sessionRepository.setEnabled(speaker, true) }
}

/** Pause: the speaker's playback off. */
internal fun SpeakerViewModel.setPause() {
    viewModelScope.launch { sessionRepository.setEnabled(speaker, false) }
}

/**
 * Choose what to play: the music selection of the speaker's audio group, as the speaker screen's music action opens
 * it (only while the speaker is reachable here, not connected remotely, and in an audio group).
 */
internal fun SpeakerViewModel.chooseAudio() {
    val current = state.value
    if (current.reachable && !current.isConnectedRemote) {
        speaker.audioGroupId?.let { sendEvent(GoToSelectMusic(it)) }
    }
}

/**
 * Shuffle on or off: the speaker's playback modes with the shuffle flag turned over, as the player's shuffle button
 * sends them, through the device repository the screen's facade is built over.
 */
internal fun SpeakerViewModel.toggleShuffle() {
    val target = speaker
    viewModelScope.launch {
        (navigator.repository as DevicesRepository).updateDeviceStateSafely(
            target.id,
            StateAttributesHelper.playbackModes(PlaybackModesDTO(null, null, !target.shuffle)),
        )
    }
}

/**
 * Whether the device selection (ScreenLambda kind 9) offers to make a group: a group joins devices, so it takes at
 * least two listed ones, once they are loaded.
 */
internal val app.devices.select.DeviceSelectionUiState.canCreateGroup: Boolean
    get() = !isLoading && rooms.sumOf { it.devices.size } >= 2
