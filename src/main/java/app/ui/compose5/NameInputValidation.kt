package app.ui.compose5

import app.validation.ValidationResult
import java.util.regex.Pattern

/**
 * Input is valid only with 1 to 25 characters and none of '@', '.' or ','. The last field picks
 * one id per combination of failed checks, and is null when the input is valid.
 */
fun validateInput(input: String): ValidationResult {
    val withoutInvalidCharacters: Boolean =
        !Pattern.compile("[@.,]").matcher(input).find()

    val correctLength = input.length in 1..25

    return ValidationResult(
        correctLength && withoutInvalidCharacters,
        withoutInvalidCharacters,
        correctLength,
        when {
            // Empty input fails the length check but gets no message id.
            input.isEmpty() -> null
            !correctLength && !withoutInvalidCharacters -> 2132017310
            correctLength && !withoutInvalidCharacters -> 2132019044
            !correctLength && withoutInvalidCharacters -> 2132019045
            else -> null
        }
    )
}
