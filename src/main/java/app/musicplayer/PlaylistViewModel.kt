package app.musicplayer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The player's session list (PlaylistFragment): each audio session the home's speakers are in, as (session id,
 * label) - the label the names of its speakers - and the session the player follows (the player's playlistId,
 * which picking one replaces). Built by the fragment over the activity's player; its flows live in the player's
 * scope.
 */
class PlaylistViewModel(private val player: SessionViewModel) {

    /** The sessions of the speaker cards, in the cards' order; speakers in no session are left out. */
    val playlists: StateFlow<List<Pair<String, String>>> = player.speakerCardsFlow
        .map { cards ->
            cards.filter { it.audioGroupId.isNotEmpty() }
                .groupBy { it.audioGroupId }
                .map { (sessionId, speakers) -> sessionId to speakers.joinToString(", ") { it.name } }
        }
        .stateIn(player.viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** The id of the session the player follows. */
    val selectedPlaylist: StateFlow<String> = player.playlistIdFlow
}
