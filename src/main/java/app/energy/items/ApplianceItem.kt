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
) {
    /** [appliance] under the name the household items step reads its counters by. */
    val extra: T get() = appliance

    /** [appliance], the row's key in the appliances list. */
    val id: T get() = appliance

    /** [appliance], the row's key in the household items list. */
    val energyFunction: T get() = appliance
}
