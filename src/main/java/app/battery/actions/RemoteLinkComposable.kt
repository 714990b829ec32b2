package app.battery.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * The warning sheet's content before the remote is linked anew (showConfirmDialog): the
 * [remoteLinkContent] column, linking to [title] instead of [message], with confirm and dismiss.
 */
@Composable
fun RemoteLinkContent(
    message: String,
    title: String,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) = Column { remoteLinkContent(title, message, isLoading, onConfirm, onDismiss).invoke(this) }
