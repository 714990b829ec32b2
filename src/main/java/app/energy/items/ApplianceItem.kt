package app.energy.items

import ui.text.GroupTitle

/**
 * One counter row of the energy profile's appliance step: [appliance] with its [title], how many
 * of it the home has ([count]), and [onCountChange], which stores a new count in the screen's
 * state.
 */
data class ApplianceItem<T>(
    val appliance: T,
    val title: GroupTitle,
    val count: Int,
    val onCountChange: (Int) -> Unit,
)
