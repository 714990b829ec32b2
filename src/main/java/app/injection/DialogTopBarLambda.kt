package app.injection

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.ui2.EmptyTitleTopBar

/**
 * The top bar content of the exit-confirm dialog (ComposeDialogsKt.ShowConfirmDialog builds
 * `TopBar(content = DialogTopBarLambda(onDismiss, onConfirm))`): back ([onBack], closes the dialog)
 * and close ([onClose], leaves the flow), no title.
 */
fun DialogTopBarLambda(onBack: () -> Unit, onClose: () -> Unit): @Composable BoxScope.() -> Unit =
    { EmptyTitleTopBar(onBack = onBack, onClose = onClose) }
