@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

/** The speaker panel's audio source row in the form the hand-lowered screens call it (ScreenLambda kind 3). */
object AudioSourceRows {

    /**
     * The source's title (or the prompt to choose one); a tap calls [onChoose]. While the source [canShuffle], a
     * shuffle switch ([shuffled]) whose change calls [onToggleShuffle].
     */
    @JvmStatic
    fun AudioSourceRow(
        modifier: Modifier,
        source: AudioSource?,
        shuffled: Boolean,
        canShuffle: Boolean,
        onChoose: () -> Unit,
        onToggleShuffle: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            Row(
                modifier = modifier.fillMaxWidth().clickable(onClick = onChoose).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    source?.title ?: stringResource(R.string.speaker_choose_audio),
                    modifier = Modifier.weight(1f),
                )
                if (canShuffle) {
                    Text(stringResource(R.string.session_shuffle), modifier = Modifier.padding(end = 8.dp))
                    Switch(checked = shuffled, onCheckedChange = { onToggleShuffle() })
                }
            }
        }
    }
}
