package app.scene.trigger2

import app.ui.compose5.ReassignmentStatusValue

/**
 * [ButtonAssignState.DialogState]'s values under the names ReassignDialogUi reads them by: no dialog
 * and the reassign confirmation.
 */
object ReassignmentStatus {
    @JvmField
    val None: ReassignmentStatusValue = ButtonAssignState.DialogState.None

    @JvmField
    val ConfirmDialog: ReassignmentStatusValue = ButtonAssignState.DialogState.Reassignment
}
