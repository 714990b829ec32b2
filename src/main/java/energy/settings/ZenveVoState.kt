/*
 * Holds the energy settings screen state: a loading flag, one display title for each settings row,
 * and the annual usage as a raw string.
 */
package energy.settings

import ui.text.GroupTitle

data class ZenveVoState(
    val isLoading: Boolean,
    val postCode: GroupTitle,
    val homeType: GroupTitle,
    val homeSize: GroupTitle,
    val homePeople: GroupTitle,
    val heatSource: GroupTitle,
    val heatWater: GroupTitle,
    val appliances: GroupTitle,
    val extras: GroupTitle,
    val annualUsage: GroupTitle,
    val rawAnnualUsage: String,
)
