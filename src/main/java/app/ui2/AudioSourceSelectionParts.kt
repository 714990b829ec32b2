package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.device.model.AudioSource2
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui.lambdas2.ComposeVariants
import app.welneRia.DorviTecContentLambda
import app.welneRia.ScreenState2
import app.welneRia.WelneRiaViewModel
import app.welneRia.fetchSound
import app.welneRia.selectAudioSource

// The sound remote button's audio source list (ScreenComposables.StateBanner and its rows) under the names it reads.

/** An audio source's name as its row shows it (its title). */
val AudioSource2.name: String get() = title

/** The sources listed. */
val ScreenState2.items: List<AudioSource2> get() = audioSources

/** Whether the Done button shows progress: the button's source is being saved. */
val ScreenState2.isLoading: Boolean get() = saveInProgress

/** Whether Done takes clicks: the pick differs from the stored source. */
val ScreenState2.isDoneEnabled: Boolean get() = doneButtonEnabled

/** A source row was tapped: it becomes the pick (Done enabled when it differs from the stored one). */
fun WelneRiaViewModel.onItemClicked(item: AudioSource2) = selectAudioSource(item)

/** Done: the pick is saved to the remote's button for its speaker (nothing to save before both are known). */
fun WelneRiaViewModel.onDoneClicked() {
    val state = currentState
    val remote = state.dorviTec2 ?: return
    val speaker = state.speaker ?: return
    fetchSound(remote, speaker)
}

/** The list's header: the screen's title bar with back (DorviTecContentLambda kind 0). */
@Composable
fun BoxScope.SelectionHeader(state: ScreenState2, viewModel: WelneRiaViewModel) =
    DorviTecContentLambda(state, viewModel, 0).invoke(this, currentComposer, 0)

/** A row tapped as a whole. */
fun Modifier.itemClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** Running text in this variant (the list's status line): [ComposeVariants.Text]. */
@Composable
fun ComposeVariants.Content(text: String, modifier: Modifier = Modifier) = Text(text, modifier)

/** The list scaffold in the form without a list state of its own: [topBar], the [bottomBar] buttons, the [content] list. */
@Composable
fun TopBarLayout.Content(
    topBar: TopBar,
    bottomBar: Buttons?,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    content: LazyListScope.() -> Unit,
) = Content(
    topBar = topBar,
    bottomBar = bottomBar,
    listState = rememberLazyListState(),
    contentPadding = contentPadding,
    verticalArrangement = verticalArrangement,
    content = content,
)
