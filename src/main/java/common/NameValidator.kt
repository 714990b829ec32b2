package common

import app.ui.compose5.validateInput
import app.validation.GroupInputs

/** Checks a typed name (1 to 25 characters, none of '@', '.' or ','), as the name steps show it. */
object NameValidator {
    /** The error message id of [name] (null when valid or still empty) and whether the flow may go on with it. */
    @JvmStatic
    fun validate(name: String): GroupInputs = validateInput(name).let { GroupInputs(it.errorRes, it.isValid) }
}
