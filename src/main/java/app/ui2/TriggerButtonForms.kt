package app.ui2

import app.studio.Buttons
import app.ui.components.DangerStyle
import compose2.PanelButton

// The trigger screen's buttons bar in the argument names DialogComposables.ConfirmDialog builds it by (the same
// types as app.studio's and compose2's forms, whose parameters are named differently, so these live here).

/** The buttons bar with the [confirm] button and, when given, the [delete] one beside it. */
fun Buttons(confirm: PanelButton, delete: PanelButton?): Buttons = Buttons(primaryButton = confirm, secondaryButton = delete)

/** A bar button labelled [title] calling [action], in the destructive look when [isDanger]. */
fun PanelButton(title: String, isDanger: Boolean = false, action: () -> Unit): PanelButton =
    PanelButton(label = title, variant = if (isDanger) DangerStyle else null, onClick = action)

/** The trigger screen's confirm button: saves the trigger. */
fun app.trigger.ui.PickerCallbacks.onConfirm() = save()

/** The trigger screen's delete button: asks before the edited trigger is deleted. */
fun app.trigger.ui.PickerCallbacks.onDeleteTrigger() = removeTrigger()
