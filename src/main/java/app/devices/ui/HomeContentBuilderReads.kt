package app.devices.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.dashboard.asScopedContent
import app.dashboard4.RoomCardContent2
import app.dashboard4.SpeakerGroupController
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard

// What the dashboard grid's builder (HomeContentBuilder kind 1) hands its items, under the forms it uses.

/**
 * A room card of the dashboard grid (RoomCardContent2: the card with its clicks) in the three-value form the grid
 * builds it: [kind] 0 for a grid of up to three rooms (addItem), 1 for a larger one (grid.item), the controller that
 * takes the card's clicks and the room's [card]. The imported RoomCardContent is CardsGrid's restart lambda, whose
 * constructor doesn't take these.
 */
internal fun RoomCardContent(kind: Int, controller: SpeakerGroupController, card: RoomCard) =
    RoomCardContent2(kind, controller, card)

/**
 * LazyGridScope.item with a compiled item body ([content], a ComposableLambda), in the four-value form the grid builder
 * calls it (the key, no span, the content type, the body).
 */
internal fun androidx.compose.foundation.lazy.grid.LazyGridScope.item(
    key: Any?,
    span: Nothing?,
    contentType: Any?,
    content: androidx.compose.runtime.internal.ComposableLambda,
) = item(key = key, contentType = contentType, content = content.asScopedContent<androidx.compose.foundation.lazy.grid.LazyGridItemScope>())

// The other kinds' items (HomeContentBuilder kinds 0 and 2), in the forms the builder makes them.

/**
 * The playlist screen's create-playlist item (kind 2 while the list offers adding, ActionDispatcher kind 25): the
 * fragment's card with the create button (PlaylistFragment.EmptyPlaylists).
 */
internal fun ActionDispatcher(
    fragment: com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment,
    kind: Int,
): @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit {
    check(kind == 25) { "No playlist item of kind $kind" }
    return { fragment.EmptyPlaylists() }
}

/**
 * One row of the playlist list (kind 2): the audio source at the index; the chosen one ([selection], matched by id)
 * with its shuffle switch ([shuffled]: whether it plays shuffled, which the switch flips), the others plain. A tap
 * chooses the source and hands it on ([onSelect]).
 */
@Suppress("UNCHECKED_CAST")
internal fun EventDispatcher(
    sources: List<*>,
    onSelect: (Any?) -> Unit,
    shuffled: app.ui.state.ComposeState,
    selection: androidx.compose.runtime.MutableState<*>,
): @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit = { index ->
    val source = sources[index] as com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
    val choose: (com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource) -> Unit = {
        (selection as androidx.compose.runtime.MutableState<Any?>).value = it
        onSelect(it)
    }
    val chosen = selection.value as com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource?
    if (chosen != null && source.id == chosen.id) {
        val shuffleState = shuffled as androidx.compose.runtime.MutableState<Boolean>
        app.ui2.SelectedAudioSourceRow(source, shuffleState.value, choose) { shuffleState.value = !shuffleState.value }
    } else {
        app.ui2.AudioSourceRow(source, choose)
    }
}

/**
 * The header item of kind 0's list of connected entries: the [title], the [subtitle], then a row per entry of
 * [entries] (its key: a device by its name) that hands the key to [onSelect] when tapped. Kind 1 is that list.
 */
internal fun SceneListItemLambda(
    entries: Map<*, *>,
    onSelect: (Any?) -> Unit,
    title: String,
    subtitle: String,
    kind: Int,
): @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit {
    check(kind == 1) { "No list item of kind $kind" }
    return {
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.padding(horizontal = app.tokens.Dimens.horizontalPadding),
        ) {
            app.ui2.TextVariant.Title.Text(title)
            app.ui2.TextVariant.Body.Text(subtitle)
            entries.keys.forEach { key ->
                val name = (key as? com.selravik.system2.legacy_core.model.Device)?.displayName ?: key.toString()
                androidx.compose.material3.Text(
                    name,
                    androidx.compose.ui.Modifier.fillMaxWidth().clickable { onSelect(key) }
                        .padding(vertical = app.tokens.Dimens.spacing),
                )
            }
        }
    }
}
