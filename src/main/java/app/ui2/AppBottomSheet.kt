/*
 * Wraps Material 3's ModalBottomSheet behind a visible flag. The default sheetState is remembered
 * before the visible check, so it lives as long as AppBottomSheet stays in composition, not only
 * while the sheet shows.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's modal bottom sheet: shown while [visible], an optional [header] above the [content] column,
 * which is laid out with [contentPadding] and [verticalArrangement]. Dismissing it calls [onDismissRequest].
 */
@Composable
fun AppBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    header: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit,
) {
    // With visible false the sheet is not composed at all. onDismissRequest is called only by the
    // sheet itself, so the sheet stays open until the caller clears visible.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            shape = shape,
            dragHandle = dragHandle,
        ) {
            // The header sits outside the column, so contentPadding and verticalArrangement do not
            // reach it.
            header?.invoke()
            // With the default zero padding, content runs to the sheet's edges.
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = verticalArrangement,
                content = content,
            )
        }
    }
}
