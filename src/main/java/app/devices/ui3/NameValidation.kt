package app.devices.ui3

import app.ui.compose5.validateInput
import app.validation.ValidationResult

/** The hub name checks of [validateInput] in the receiver form the name step calls on its input text. */
internal fun String.validateInput(): ValidationResult = validateInput(this)
