package ui

import androidx.compose.runtime.Composable
import app.analytics.tracking.AnalyticsViewModel
import app.form.ConfigureState
import app.scenes4.DashboardViewModel
import app.ui2.UpdateContent

/**
 * The scene's configure actions screen (ConfigureActionsFragment): the configure form (top bar,
 * device rows, save row) over [state], its actions going to [deviceActionHandler]. The screen's
 * analytics view model comes along from the fragment; the form itself reports nothing.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun DeviceStateContent(
    state: ConfigureState,
    deviceActionHandler: DashboardViewModel,
    analyticsViewModel: AnalyticsViewModel,
) = UpdateContent(state, deviceActionHandler)
