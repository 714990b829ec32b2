/*
 * Trailing list-item option with selection state and an argument-free change callback.
 */
package app.ui.components2

import app.ui.common.ListItemTrailing
import app.ui2.ScreenComposables

data class RadioButton(
    val selected: Boolean,
    val onCheckedChanged: () -> Unit
) : ListItemTrailing()
