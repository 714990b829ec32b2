/*
 * Trailing list-item option with checked state and an argument-free change callback.
 */
package app.ui.components2

import app.ui.common.ListItemTrailing
import app.ui2.ScreenComposables

data class Switch(
    val checked: Boolean,
    val onCheckedChanged: () -> Unit
) : ListItemTrailing()
