/*
 * Builds the room editor's screen on a Material Scaffold. Its top bar is one row that runs from
 * left to right: the back arrow, the title block, then the optional edit and save actions. The
 * body places the caller's content inside the padding that the Scaffold hands back, so the content
 * never sits under the bar.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.TextVariant
import com.selravik.system2.R
import widgets.ToolbarButtons
import widgets.TopBars

/**
 * The room editor's screen (showRoomEditor): a top bar with the back arrow ([onBack]), the
 * [groupTitle] over the [roomName], the edit button ([onEdit]) while [showEdit] and the save
 * action ([onSave]) while [showSave]; [content] fills the rest.
 */
@Composable
fun RoomEditorScaffold(
    roomName: String,
    groupTitle: String,
    onBack: () -> Unit,
    showSave: Boolean,
    onSave: (() -> Unit)?,
    showEdit: Boolean,
    content: @Composable () -> Unit,
    onEdit: () -> Unit,
) {
    // The padding lambda's values are applied to the Box around content; without them the content
    // would start beneath the top bar.
    Scaffold(
        topBar = {
            Row(
                Modifier.fillMaxWidth().padding(end = Dimens.spacingMedium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ToolbarButtons.back(onBack, currentComposer, 0)
                // The weight of 1f makes the title column take all width left over in the row,
                // which pushes the edit and save actions to the row's end.
                Column(Modifier.weight(1f)) {
                    TextVariant.Title.Text(groupTitle)
                    TextVariant.Body.Text(roomName)
                }
                // Edit depends only on showEdit, so the edit button and the save action can both
                // show at once.
                if (showEdit) ToolbarButtons.edit(onEdit, currentComposer, 0)
                // Save appears only when showSave is true and onSave is non-null; with a null
                // onSave it stays hidden even if showSave is true.
                if (showSave && onSave != null) {
                    TopBars.textButton(stringResource(R.string.save), null, onSave, true, currentComposer, 0, 2)
                }
            }
        },
        containerColor = AppTheme.colors.background,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}
