/*
 * Shows the player's playlists as a Compose list and writes the chosen one's id into the shared
 * session view model. Content draws PlaylistScreen over a PlaylistViewModel built from the
 * activity-scoped SessionViewModel; tapping a row passes its pair to onPlaylistSelect, which sets
 * playlistId. With no playlists, the footer shows a card whose button opens CreatePlaylistDialog.
 * Toolbar state is activity scoped too: resuming hides the subtitle and pausing resets it to
 * defaults.
 */
package com.selravik.system2.legacy_app.screens.musicplayer

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.components.SecondaryButtonStyle
import app.dashboard2.DashboardToolbarViewModel
import app.databinding.OverflowMenuFormBinding
import app.databinding.SetupBinding
import app.di2.PlayStoreChecker
import app.musicplayer.PlaylistViewModel
import app.musicplayer.SessionViewModel
import app.theme.BorderWidths
import app.theme.LocalTypography
import app.theme.Spacing
import app.ui2.AppButton
import app.ui2.ListLayout
import app.ui2.appColors
import kotlinx.coroutines.flow.update

class PlaylistFragment : Hilt_PlaylistFragment() {
    /**
     * lateinit, so reading it, directly or through appInfo, before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playlistAdapter: PlayStoreChecker
    /** The store check and the navigation the fragment's providers read. */
    internal val appInfo: PlayStoreChecker get() = playlistAdapter
    internal val navController by lazy { NavHostFragment.findNavController(this) }
    private val toolbarViewModel by activityViewModels<DashboardToolbarViewModel>()
    private val playerViewModel by activityViewModels<SessionViewModel>()

    private val headerLazy by lazy {
        SetupBinding.inflate(layoutInflater)
    }

    private val footerLazy by lazy {
        OverflowMenuFormBinding.inflate(layoutInflater)
    }

    /**
     * Built on first use in Content and kept for the fragment's life, so recompositions keep
     * wrapping the same activity-scoped SessionViewModel.
     */
    private val playlistViewModel by lazy {
        PlaylistViewModel(playerViewModel)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the subtitle hidden while this screen is in front comes back with
        // the other defaults when it leaves.
        toolbarViewModel.resetToDefaults()
    }

    override fun onResume() {
        super.onResume()
        toolbarViewModel.showSubtitle = false
    }

    @Composable
    override fun Content() {
        PlaylistScreen(playlistViewModel, ::onPlaylistSelect)
    }

    /**
     * Each pair is (id, label): first goes to the session's playlistId, second is the row's text.
     * For example, tapping a row whose pair is ("42", "Road trip") sets playlistId to "42".
     */
    private fun onPlaylistSelect(playlist: Pair<String, String>) {
        playerViewModel.playlistId.update { playlist.first }
    }

    @Composable
    fun EmptyPlaylists() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.medium)
                .border(
                    BorderWidths.thin,
                    appColors().outline,
                    RoundedCornerShape(dimensionResource(2131166124))
                )
                .padding(Spacing.medium)
        ) {
            Text(
                stringResource(2132018060),
                Modifier.padding(top = Spacing.medium),
                style = LocalTypography.current.heading.small
            )
            Text(
                stringResource(2132018059),
                Modifier.padding(top = Spacing.small),
                color = appColors().textSecondary,
                style = LocalTypography.current.body.regular
            )
            AppButton(
                text = stringResource(2132019226),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.medium),
                style = SecondaryButtonStyle,
                icon = 2131231872,
                onClick = { CreatePlaylistDialog().show(childFragmentManager, null) }
            )
        }
    }

    @Composable
    fun PlaylistScreen(
        viewModel: PlaylistViewModel,
        onPlayListSelected: (Pair<String, String>) -> Unit
    ) {
        // collectAsState keeps collecting while this composable is on screen, even when the
        // lifecycle is stopped, whereas collectAsStateWithLifecycle below pauses once the
        // lifecycle drops below STARTED.
        val playlists by viewModel.playlists.collectAsState()
        val selectedPlaylist by viewModel.selectedPlaylist.collectAsStateWithLifecycle()
        // This flag decides both slots: the footer shows EmptyPlaylists only when the list is
        // empty, and rows are emitted only when it is not, so exactly one of the two appears.
        val empty = playlists.isEmpty()
        ListLayout(
            header = { },
            footer = { if (empty) EmptyPlaylists() },
        ) {
            if (!empty) {
                items(playlists) { playlist ->
                    Text(playlist.second, Modifier.clickable { onPlayListSelected(playlist) })
                }
            }
        }
    }

    /**
     * The player's audio sources as a list (app.settings.DashboardComposable variant 26 redraws it): a row a source,
     * its title; a tap hands the source to [onSourceSelected].
     */
    @Composable
    fun PlaylistList(viewModel: app.musicplayer.PlayerViewModel, onSourceSelected: (Any?) -> Unit) {
        // stateFlow is read as a list of untyped sources; each entry shows its AudioSource title,
        // or its toString when it is not an AudioSource or its title is null.
        @Suppress("UNCHECKED_CAST")
        val sources by (viewModel.stateFlow as kotlinx.coroutines.flow.StateFlow<List<Any?>>).collectAsState()
        Column {
            sources.forEach { source ->
                val title = (source as? com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource)?.title
                Text(
                    text = title ?: source.toString(),
                    modifier = Modifier.fillMaxWidth().clickable { onSourceSelected(source) }
                        .padding(Spacing.medium),
                )
            }
        }
    }
}
