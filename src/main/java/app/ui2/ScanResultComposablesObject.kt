package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** ScanResultComposables.kt's sheet for callers that name it through the class. */
object ScanResultComposables {

    /**
     * The bottom sheet over a dismissing scrim ([app.ui2.showDismissibleSheet] with its defaults);
     * a tap on the scrim or system back calls [onDismissRequest].
     */
    @Composable
    fun showDismissibleSheet(onDismissRequest: () -> Unit, content: @Composable BoxScope.() -> Unit) =
        app.ui2.showDismissibleSheet(onDismissed = onDismissRequest, content = content)
}
