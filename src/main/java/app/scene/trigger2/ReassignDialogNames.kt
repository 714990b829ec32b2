package app.scene.trigger2

import app.ui.compose5.ReassignmentStatusValue

/** The reassign dialog's states under the name the screen's state updates use ([ButtonAssignState.DialogState]). */
typealias ReassignDialogState = ButtonAssignState.DialogState

/**
 * The state a reassign tap leaves the screen in (StateUpdateLambda kind 2, right after the tap's pattern and
 * button are kept as lastReassignClick): the reassign confirmation, whose confirm runs confirmReassignment on
 * that last tap. Nothing else opens it; closing it (hideAllDialogs) goes back to no dialog.
 */
val ButtonAssignState.DialogState.Dismissed: ReassignmentStatusValue get() = ButtonAssignState.DialogState.Reassignment
