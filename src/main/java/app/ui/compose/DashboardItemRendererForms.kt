package app.ui.compose

import androidx.compose.runtime.Composable
import app.dashboard4.SpeakerGroupController
import app.home.screen.DevicesItemCard
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * The dashboard's device item in the composable form app.dashboard.ScreenLambda kind 1 renders its list with: the
 * device or group card of the devices page ([selectedIds]: the open groups), its taps going to [controller].
 */
@Composable
fun DashboardItemRenderer(item: Any?, selectedIds: Set<*>, controller: SpeakerGroupController) =
    DevicesItemCard(item as DevicesItem, selectedIds, controller)
