package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.ReassignConfirmationContent

/**
 * The reassign confirmation's content in the form the reassign sheet ([ReassignDialog]) calls it:
 * kit's [ReassignConfirmationContent] (title, text, reassign and cancel buttons); [onCloseClick]
 * cancels, [onConfirmReassignClick] reassigns.
 */
@Composable
fun ReassignDialogContent(modifier: Modifier, onCloseClick: () -> Unit, onConfirmReassignClick: () -> Unit) =
    ReassignConfirmationContent(modifier, onCloseClick, onConfirmReassignClick)
