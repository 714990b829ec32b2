package app.energy.items

import com.selravik.system2.domain.model.home.energy.HeatSource
import ui.text.GroupTitle

/**
 * One choice row of the energy profile's heat-source step: the source [id] with its [title] and
 * [description], whether it is the chosen one ([selected]; null until the stored choice has been
 * loaded), and [onClick], which picks it.
 */
data class ApplianceTitle(
    val id: HeatSource,
    val selected: Boolean?,
    val title: GroupTitle,
    val description: GroupTitle,
    val onClick: () -> Unit,
)
