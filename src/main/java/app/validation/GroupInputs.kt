package app.validation

/**
 * The outcome of validating a name the user typed: [value] is the string resource id of the
 * validation error (null when the name is valid), and [enabled] says whether the flow may go on
 * with the name (the next button's enabled state).
 */
data class GroupInputs(
    val value: Int?,
    val enabled: Boolean,
)
