package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.studio.TopBarLayout
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2LottieAnimationState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState

// The forms LanroVikTwoSuggestionsFragment calls its screen and state in.

/**
 * A screen with [topBar] above [content] that hands [onEvent] the host's lifecycle events while it
 * is shown (the suggestions screen plays its animation only while resumed).
 */
@Composable
operator fun TopBarLayout.invoke(
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onEvent: (Lifecycle.Event) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnEvent by rememberUpdatedState(onEvent)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth()) { topBar() }
        Box(Modifier.fillMaxWidth().weight(1f)) { content() }
    }
}

/** The state with a new title ([LanroVik2SuggestionsUiState.toolbarTitle]), pressed button and animation. */
fun LanroVik2SuggestionsUiState.copy(
    title: String?,
    clickedButtonDeviceId: String?,
    lanroVik2LottieAnimationState: LanroVik2LottieAnimationState,
): LanroVik2SuggestionsUiState = copy(
    toolbarTitle = title,
    clickedButtonDeviceId = clickedButtonDeviceId,
    lanroVik2LottieAnimationState = lanroVik2LottieAnimationState,
)

/** The animation playing or not from [progress] (where it starts: its start progress). */
fun LanroVik2LottieAnimationState.copy(isPlaying: Boolean = this.isPlaying, progress: Float): LanroVik2LottieAnimationState =
    copy(isPlaying = isPlaying, startProgress = progress)

/** Java-style setter of the flow's chosen room. */
fun AddDeviceContext.setSelectedRoom(room: RoomDTO?) {
    selectedRoom = room
}
