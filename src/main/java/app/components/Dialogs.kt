package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import app.ui.compose5.ShowConfirmationDialog
import app.ui.compose5.ShowDismissibleDialog as DismissibleSheet

/**
 * The screens' dismissible notice (the confirmation sheet with its default heading and text and
 * an OK button). The OK button always calls [onDismiss]; a tap outside the sheet does too while
 * [dismissOnClickOutside] is set.
 */
@Composable
fun ShowDismissibleDialog(onDismiss: () -> Unit, dismissOnClickOutside: Boolean) {
    if (dismissOnClickOutside) {
        DismissibleSheet(visible = true, onDismiss = onDismiss)
    } else {
        ShowConfirmationDialog(
            visible = true,
            onDismissRequest = {},
            heading = stringResource(2132018742),
            body = stringResource(2132018237),
            buttonText = stringResource(R.string.ok),
            onButtonClick = onDismiss,
        )
    }
}

/** A notice with [title] and [message] and an OK button; OK and a tap outside call [onDismiss]. */
@Composable
fun TitledContent(title: String, message: String, onDismiss: () -> Unit) =
    DismissibleSheet(visible = true, heading = title, body = message, onDismiss = onDismiss)
