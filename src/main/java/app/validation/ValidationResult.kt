package app.validation

/**
 * The result of the name checks (app.ui.compose5.validateInput): [isValid] when both checks pass,
 * [withoutInvalidCharacters] and [correctLength] for each check, and [errorRes] the string id of the
 * message for the failed checks (null when the name is valid or still empty).
 */
data class ValidationResult(
    val isValid: Boolean,
    val withoutInvalidCharacters: Boolean,
    val correctLength: Boolean,
    val errorRes: Int?,
)
