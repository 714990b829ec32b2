package components

import androidx.compose.runtime.Composable
import app.ui.compose5.ShowConfirmationDialog

/**
 * A message sheet under the names the sign-in screen passes: [title] and [text] with a primary
 * button ([primaryButtonText], [onPrimaryButtonClick]) and, when [secondaryButtonText] is given, a
 * secondary one ([onSecondaryButtonClick]). It is the app's confirmation sheet
 * ([ShowConfirmationDialog]); dismissing it calls [onDismissRequest].
 */
@Composable
fun MessageDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    title: String,
    text: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: () -> Unit = {},
) = ShowConfirmationDialog(
    visible = visible,
    onDismissRequest = onDismissRequest,
    heading = title,
    body = text,
    buttonText = primaryButtonText,
    extra = secondaryButtonText,
    onCancel = onSecondaryButtonClick,
    onButtonClick = onPrimaryButtonClick,
)
