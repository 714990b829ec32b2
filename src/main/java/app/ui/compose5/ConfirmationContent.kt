package app.ui.compose5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ItemStyleAlt
import app.ui2.ActionButton
import app.ui2.TextVariant

/**
 * The body of the confirmation sheet ([ShowConfirmationDialog]): the optional [icon], [heading] and
 * [body], then the main button ([buttonText], [onButtonClick]) and, when [extra] is given, a
 * second button with that text that calls [onCancel] (the secondary button of kit's MessageDialog).
 */
@Composable
fun ConfirmationContent(
    icon: (@Composable () -> Unit)?,
    heading: String,
    body: String,
    extra: String?,
    buttonText: String,
    onButtonClick: () -> Unit,
    onCancel: () -> Unit,
) {
    icon?.invoke()
    TextVariant.Title(heading)
    TextVariant.Body(body)
    ActionButton(text = buttonText, modifier = Modifier.fillMaxWidth(), onClick = onButtonClick)
    if (extra != null) {
        ActionButton(text = extra, modifier = Modifier.fillMaxWidth(), style = ItemStyleAlt, onClick = onCancel)
    }
}
