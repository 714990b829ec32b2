package navigation

/** app.dialogs.DialogBuilder (a dialog's action directions) under the package GoodToKnowActions.java imports it from. */
class DialogBuilder(actionId: Int) : app.dialogs.DialogBuilder(actionId)
