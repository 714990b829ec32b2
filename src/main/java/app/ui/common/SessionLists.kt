@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSession

/** The player's session list in the form the hand-lowered screens call it (ScreenLambda kind 19). */
object SessionLists {

    /**
     * One row a session (its title and speakers), the one with [selectedId] marked; a tap hands the session to
     * [onSelect], its play/pause button the session and its play state to [onAction]. [updatedAt] is the list's
     * refresh time (0: now), which the rows don't show.
     */
    @JvmStatic
    fun SessionList(
        sessions: List<*>,
        updatedAt: Long,
        selectedId: String?,
        onSelect: (Any?) -> Any?,
        onAction: (Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(sessions.filterIsInstance<AudioSession>()) { session ->
                    val selected = session.id == selectedId
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (selected) AppTheme.colors.accentContainer else AppTheme.colors.surface)
                            .clickable { onSelect(session) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(session.musicTitle ?: session.speakerNames.orEmpty())
                            session.speakerNames?.let { Text(it) }
                        }
                        TextButton(onClick = { onAction(session, session.playState) }) {
                            Text(
                                stringResource(
                                    if (session.playState == PlaybackStateDTO.PLAYING) R.string.session_list_pause else R.string.session_list_play,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
