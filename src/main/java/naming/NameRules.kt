package naming

import app.units.SeparatorSymbols
import com.selravik.system2.R

/** The longest name an editor takes (its text field's limit). */
const val NAME_MAX_LENGTH = 25

/**
 * The message of the rule [name] breaks, or null when it keeps them all. The rules are the device editor's
 * (DeviceEditViewModel.onNameChanged): at most [NAME_MAX_LENGTH] characters and none of the separator symbols; a name
 * breaking both reports the length.
 */
fun nameErrorRes(name: String): Int? {
    val tooLong = name.length > NAME_MAX_LENGTH
    val hasSeparator = name.any { SeparatorSymbols.SEPARATORS.contains(it.toString()) }
    return when {
        tooLong -> R.string.device_edit_view_model_has_separator_2
        hasSeparator -> R.string.device_edit_view_model_has_separator
        else -> null
    }
}

/** Whether [name] can be saved: not blank and breaking no rule of [nameErrorRes]. */
fun isSavableName(name: String?): Boolean = !name.isNullOrBlank() && nameErrorRes(name) == null
