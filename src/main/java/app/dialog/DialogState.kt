package app.dialog

/**
 * A message dialog a screen shows (PermissionComposables2.ThemedDialogContent draws it in the app's theme): its
 * [title] (none when null), its [message], the confirm button ([confirmLabel], [onConfirm]) and, when
 * [dismissLabel] is given, a dismiss button; a tap outside or back calls [onDismiss].
 */
class DialogState(
    val title: String?,
    val message: String,
    val confirmLabel: String,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val dismissLabel: String? = null,
)
