package app.dialog2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.CloseButton

// The speaker choice of the sound-control dialog (app.ui2.showDoneScreen): its top bar and its list.

/** The dialog's top bar: the close cross at the end, which dismisses the dialog ([DialogHost.onDismiss]). */
@Composable
fun BoxScope.ToolbarContent(dialog: DialogHost) {
    Box(Modifier.align(Alignment.CenterEnd)) { CloseButton(onClick = dialog::onDismiss) }
}

/**
 * The dialog's list: a progress indicator while [SoundControlState.loading], then one row per
 * speaker with its room, the chosen one ([SoundControlState.selectedSpeaker]) marked. Tapping a row
 * or its radio button chooses that speaker ([DialogActionRunner] -> [DialogHost.showAction]).
 */
fun LazyListScope.soundControlItems(state: SoundControlState, actions: DialogHost) {
    if (state.loading) {
        item {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        return
    }
    items(state.speakers, key = { it.id }) { speaker ->
        val onRowClick = remember(actions, speaker) { DialogActionRunner(actions, speaker, 0) }
        val onRadioClick = remember(actions, speaker) { DialogActionRunner(actions, speaker, 1) }
        ListItem(
            modifier = Modifier.clickable { onRowClick.invoke() },
            headlineContent = { Text(speaker.name) },
            supportingContent = speaker.room?.let { room -> { Text(room.name) } },
            trailingContent = { RadioButton(selected = speaker == state.selectedSpeaker, onClick = { onRadioClick.invoke() }) },
        )
    }
}
