/*
 * Draws a divider followed by one action row of the energy settings list. Kind 0 shows the
 * assigned energy zone as the subtitle, and 1 shows the connected meter row, whose spinner follows
 * isLoadingWebView. Clicks go to the tracker's zone or power-of-attorney handlers.
 */
package app.zenvevo

import com.selravik.system2.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose5.ActionTextRow
import androidx.compose.ui.res.stringResource

class SettingsRowsContent private constructor(
    val kind: Int,
    val owner: AnalyticsTracker,
    val args: ZenveVoState,
) {

    /**
     * Passing the tracker first selects kind 1, the connected meter row.
     */
    constructor(owner: AnalyticsTracker, args: ZenveVoState) : this(1, owner, args)

    /**
     * Passing the state first selects kind 0, the energy zone row, so swapping the arguments
     * changes which row appears.
     */
    constructor(args: ZenveVoState, owner: AnalyticsTracker) : this(0, owner, args)

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        RowDivider()
        if (kind == 0) ActionTextRow(
            iconRes = R.drawable.s_settings_edit,
            text = stringResource(id = R.string.assigned_settings_energy_zone_title),
            subtitle = args.currentEnergyZone,
            onClick = owner::onChangeZoneClick,
        )
        else ActionTextRow(
            iconRes = R.drawable.s_settings_wifi,
            text = stringResource(id = R.string.energy_settings_connected_meter_title),
            loading = args.isLoadingWebView,
            onClick = owner::onPowerOfAttorneyClick,

            )
    }
}
