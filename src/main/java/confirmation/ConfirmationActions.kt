package confirmation

/**
 * The two buttons of a confirmation dialog: confirm and dismiss (ActionCallback kinds 4 and 5 call them on
 * the dialog's owner).
 */
interface ConfirmationActions {
    fun onConfirm()
    fun onDismiss()
}
