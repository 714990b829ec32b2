/*
 * Screen state for the heat-source step: scroll position, the heat-source tiles, and the confirm
 * button's loading and enabled flags.
 */
package app.choice

import androidx.compose.foundation.lazy.LazyListState
import app.energy.items.ApplianceTitle

data class HeatSourceState(
    val scrollState: LazyListState,
    val heatSources: List<ApplianceTitle>,
    val showButtonLoading: Boolean,
    val confirmButtonEnabled: Boolean
)
