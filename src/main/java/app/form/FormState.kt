package app.form

/**
 * A name form's state (app.ui2.FormScreen): the [name] typed so far, and [isLoading] while it is being saved
 * (the confirm button then shows progress and the field is locked).
 */
data class FormState(val isLoading: Boolean, val name: String)

/** What the name form's controls do: back (bar and system back), confirm (the bottom button), and a typed name. */
class FormActions(
    val onBackClick: () -> Unit,
    val onConfirmClick: () -> Unit,
    val onNameChanged: (String) -> Unit,
)
