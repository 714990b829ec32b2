package activitylog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The sensor screen's bottom sheet (app.ui2's showErrorContent; the compiled [SensorScreenContent] holder draws the
 * same): shown while [visible], with [header] as its handle, [content] padded by [contentPadding] on [containerColor];
 * dismissing it calls [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SensorScreenContent(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    header: @Composable () -> Unit,
    sheetState: SheetState,
    contentPadding: PaddingValues,
    containerColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!visible) return
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = header,
    ) {
        Column(Modifier.padding(contentPadding), content = content)
    }
}
