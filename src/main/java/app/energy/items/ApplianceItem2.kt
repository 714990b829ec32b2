package app.energy.items

import com.selravik.system2.domain.model.home.energy.HomeExtra
import ui.text.GroupTitle

/**
 * One check row of the energy profile's household items step: [extra] with its [title], whether
 * the home has it ([checked]), and [onCheckedChange], which stores the new answer in the screen's
 * state.
 */
data class ApplianceItem2(
    val extra: HomeExtra,
    val title: GroupTitle,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
) {
    /** The row's key in the list: its extra. */
    val item: HomeExtra get() = extra

    /** [extra], the row's key in the household items list. */
    val energyFunction: HomeExtra get() = extra
}
