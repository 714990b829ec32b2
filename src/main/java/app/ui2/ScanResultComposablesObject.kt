package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** ScanResultComposables.kt's sheet for callers that name it through the class. */
object ScanResultComposables {

    /**
     * The bottom sheet over a dismissing scrim ([app.ui2.showDismissibleSheet] with its defaults);
     * a tap on the scrim or system back calls [onDismissRequest].
     */
    @Composable
    fun showDismissibleSheet(onDismissRequest: () -> Unit, content: @Composable BoxScope.() -> Unit) =
        app.ui2.showDismissibleSheet(onDismissed = onDismissRequest, content = content)

    /**
     * The sheet in its compiled call form (DialogComposables2.showRetry): every value in order, a null one taking its
     * default, and the content as a compiled composable lambda over the sheet's box.
     */
    @Composable
    fun showDismissibleSheet(
        drawBackground: Boolean,
        padding: PaddingValues?,
        shape: Shape?,
        contentAlignment: Alignment?,
        onDismissed: () -> Unit,
        content: ComposableLambda,
    ) = app.ui2.showDismissibleSheet(
        drawBackground = drawBackground,
        padding = padding ?: PaddingValues(0.dp),
        shape = shape ?: sheetShape(sheetCornerSize()),
        contentAlignment = contentAlignment ?: Alignment.BottomCenter,
        onDismissed = onDismissed,
    ) { content.invoke(this, currentComposer, 0) }
}
