package app.ui.components

/**
 * What a list item shows at its end: a check mark, one of the control icons, or nothing.
 */
sealed interface ListItemControl

/** A radio-style check mark, ticked when [checked]. */
data class CheckControl(val checked: Boolean) : ListItemControl

/** The plain chevron icon. */
data object IconControlDefault : ListItemControl

/** The "next step" arrow icon. */
data object IconControlNext : ListItemControl

/** The icon for a link that leaves the app. */
data object IconControlExternal : ListItemControl

/** The "more options" icon. */
data object IconControlMore : ListItemControl

/** The information icon. */
data object IconControlInfo : ListItemControl

/** No control at the end of the item. */
data object NoControl : ListItemControl
