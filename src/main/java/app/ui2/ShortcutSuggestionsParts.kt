package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation as LottiePlayer
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import com.selravik.system2.legacy_core.model.Device

/** The scroll state of the two-button shortcut remote's suggestions list (ShortcutSuggestionsScreens.DeviceContent). */
typealias SuggestionsListState = LazyListState

/**
 * The two-button shortcut remote's suggestions for [device] (DeviceContent): the remote's animation on top, showing
 * the pressed button ([LottieAnimation], progress reported to [onProgress]), and below it the list ([listState]) of
 * the button's press suggestions ([SuggestionsContent]), a row picked calling [onSelect]. Keyed on the device, so
 * another remote starts with fresh state.
 */
@Composable
fun ShortcutSuggestionsScreens(
    device: Device,
    state: LanroVik2SuggestionsUiState,
    onProgress: (progress: Float) -> Unit,
    listState: SuggestionsListState,
    onSelect: (name: String, device1: Device?, device2: Device?) -> Unit,
) = key(device.id) {
    Column(Modifier.fillMaxSize()) {
        LottieAnimation(
            isPlaying = state.lanroVik2LottieAnimationState.isPlaying,
            modifier = Modifier,
            state = state.lanroVik2LottieAnimationState,
            onProgress = onProgress,
        )
        LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().weight(1f)) {
            item("suggestions") { SuggestionsContent(state, onSelect) }
        }
    }
}

/**
 * The shortcut remote's animation (ShortcutSuggestionsScreens.LottieAnimation) played once from [startProgress] to
 * [endProgress] while [isPlaying] (from frame [startFrame] when that is set); each new progress goes to [onProgress],
 * so the screen learns when the pressed button's part has played.
 */
@Composable
fun WithLottieAnimation(
    modifier: Modifier,
    startProgress: Float,
    endProgress: Float,
    startFrame: Float,
    isPlaying: Boolean,
    onProgress: (progress: Float) -> Unit,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.shortcut_button_2))
    val clip = if (startFrame > 0f) LottieClipSpec.Frame(min = startFrame.toInt()) else LottieClipSpec.Progress(startProgress, endProgress)
    val progress by animateLottieCompositionAsState(composition, isPlaying = isPlaying, restartOnPlay = true, clipSpec = clip)
    LottiePlayer(composition = composition, progress = { progress }, modifier = modifier.height(200.dp))
    LaunchedEffect(progress) { onProgress(progress) }
}

/**
 * The content under ResultScreen's success notice: a progress indicator while the outcome is still awaited
 * ([ResultStatus.Initial]); once it succeeded only the notice (drawn over this) remains, which confirms through
 * [actions].
 */
@Composable
fun ResultContent(state: app.ui.result.ResultState, actions: app.ui.result.ResultActions) {
    androidx.compose.foundation.layout.Box(Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
        if (state.status == app.ui.result.ResultStatus.Initial) {
            androidx.compose.material3.CircularProgressIndicator()
        }
    }
}
