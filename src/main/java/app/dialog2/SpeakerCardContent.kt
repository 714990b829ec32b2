package app.dialog2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The sound-control list's card of the speaker that plays now (ConfiguredLambda kind 12: the item after the two
 * headings): its name and the audio it plays; a tap chooses it again ([DialogHost.showAction]). Nothing while no
 * speaker plays.
 */
fun SpeakerCardContent(host: DialogHost, state: SoundControlState): @Composable LazyItemScope.() -> Unit = {
    state.activeSpeaker?.let { speaker ->
        ListItem(
            modifier = Modifier.clickable { host.showAction(speaker) },
            headlineContent = { Text(speaker.name) },
            supportingContent = state.playbackSource?.let { source -> { Text(source.title) } },
        )
    }
}
