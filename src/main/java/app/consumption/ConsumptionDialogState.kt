package app.consumption

import app.ui2.DialogState

/**
 * The consumption screen's mode, kept in [ConsumptionState.dialogState]: [InitialStatus] until the
 * user acts, [OverviewMode] after back ([SensorConfigViewModel.onBackPressed]) and [DetailMode]
 * after edit ([SensorConfigViewModel.onEditPressed]).
 */
sealed interface ConsumptionDialogState : DialogState

/** The mode a fresh consumption screen starts in. */
data object InitialStatus : ConsumptionDialogState

/** Set by back: the overview of all categories. */
data object OverviewMode : ConsumptionDialogState

/** Set by edit: the detail (editing) mode. */
data object DetailMode : ConsumptionDialogState
