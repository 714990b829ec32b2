package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui.compose5.ModalDialogCalls

// UpdateComponents' calls: the modal sheet through DialogComponents and the column screen with its bar
// named barContent.

/** The app's modal bottom sheet ([app.ui.compose5.showModalDialog]) called through DialogComponents. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UnusedReceiverParameter")
fun ModalDialogCalls.showModalDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    content: @Composable ColumnScope.() -> Unit,
) = app.ui.compose5.showModalDialog(
    visible = visible,
    onDismissRequest = onDismissRequest,
    sheetState = sheetState,
    contentPadding = contentPadding,
    verticalArrangement = verticalArrangement,
    content = content,
)

/** A column screen under the [barContent] bar with [contentPadding] ([TopBarLayout.TopBarWithContent]). */
@Composable
fun TopBarLayout.TopBarWithContent(barContent: TopBar, contentPadding: PaddingValues, content: @Composable ColumnScope.() -> Unit) =
    TopBarWithContent(topBar = barContent, contentPadding = contentPadding, content = content)
