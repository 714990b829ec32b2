@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package content

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.minovel.GoToEdit
import app.minovel.GoToSelectMusic
import app.minovel.NavigationEvent
import app.minovel.SpeakerMuteToggler
import app.minovel.SpeakerViewModel
import app.navigation.ScreenEventHandler
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The content of the control destinations that register a screen by kind: 25 the speaker
 * (MinoVelScreen). It is the plain four-argument body (scope, entry, composer, changed) that the destination wraps in
 * composableLambdaInstance: a composable lambda here would be a ComposableLambdaImpl, which Kotlin's function cast
 * takes for two arguments.
 */
fun RouteContent(routeHandler: NavHostController, kind: Int): (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit = { _, _, composer, _ ->
    invokeComposable(composer) {
        when (kind) {
            25 -> SpeakerScreen(routeHandler)
            else -> throw IllegalArgumentException("No route content of kind $kind")
        }
    }
}

/**
 * The speaker of the route: its name, room and reachability, what it plays, play/pause, its
 * settings and the music choice for its audio group, and back. Its events go through the speaker
 * events' handler (ScreenEventHandler kind 2).
 */
@Composable
private fun SpeakerScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<SpeakerViewModel>()
    val state by viewModel.state.collectAsState()
    var host = LocalContext.current
    while (host !is ComponentActivity && host is ContextWrapper) host = host.baseContext
    val activity = host as ComponentActivity
    val onEvent = remember(navController, activity) { ScreenEventHandler(navController, activity, 2) }
    LaunchedEffect(viewModel, onEvent) {
        viewModel.events.collect { onEvent(it) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { viewModel.sendEvent(NavigationEvent.Other) }) { Text(stringResource(R.string.button_word_back)) }
            if (!state.loading) {
                TextButton(onClick = { viewModel.sendEvent(GoToEdit(viewModel.speaker)) }) { Text(stringResource(R.string.speaker_settings)) }
            }
        }
        Text(state.groupTitle.resolveComposable(), style = LocalAppTypography.current.heading.regular)
        if (state.roomName.isNotEmpty()) Text(state.roomName, style = LocalAppTypography.current.body.regular)
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            if (!state.reachable) Text(stringResource(R.string.speaker_unreachable), style = LocalAppTypography.current.body.regular)
            state.playInformation?.let { playing ->
                playing.title?.let { Text(it, style = LocalAppTypography.current.body.regular) }
                playing.subtitle?.let { Text(it, style = LocalAppTypography.current.body.regular) }
            }
            state.volume?.let { volume ->
                // The slider follows the finger; the volume picked goes to the hub once it rests (the view model's
                // currentIndex, debounced), and the hub's next volume sets the slider again.
                var picked by remember(volume) { mutableFloatStateOf(volume) }
                Text(stringResource(R.string.speaker_volume, (picked * 100).roundToInt()), style = LocalAppTypography.current.body.regular)
                Slider(
                    value = picked,
                    onValueChange = { picked = it; viewModel.currentIndex.value = (it * 100).roundToInt() },
                    enabled = state.reachable,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Button(
                onClick = { viewModel.viewModelScope.launch { SpeakerMuteToggler(viewModel)(this) } },
                enabled = state.reachable,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(if (state.playPauseState) R.string.speaker_pause else R.string.speaker_play)) }
            viewModel.speaker.audioGroupId?.let { group ->
                TextButton(onClick = { viewModel.sendEvent(GoToSelectMusic(group)) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.speaker_select_music))
                }
            }
        }
    }
}
