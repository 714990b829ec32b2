/*
 * Trailing list-item option carrying a text label and a click callback.
 */
package app.ui.components2

import app.ui.common.ListItemTrailing
import app.ui2.ScreenComposables

data class Pill(
    val label: String,
    val onClick: () -> Unit
) : ListItemTrailing()
