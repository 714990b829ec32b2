package ui

/**
 * One switchable option of the Control anywhere settings (ControlAnywhereFragment.ControlAnywhereItem draws it): its
 * title, whether it is on, and what turning it on or off does.
 */
data class ControlAnywhereOption(
    val titleRes: Int,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
)
