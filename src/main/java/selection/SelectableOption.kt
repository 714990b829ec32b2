package selection

/**
 * One option of a single-choice list (ScreenSectionLambda kind 17 makes its row clickable): its label and whether it
 * is the chosen one.
 */
data class SelectableOption(val label: String, val isSelected: Boolean)
