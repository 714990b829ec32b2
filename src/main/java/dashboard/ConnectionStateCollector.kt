package dashboard

import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import kotlin.coroutines.Continuation

/**
 * The dashboard's reaction to the hub connection (HubConnectionViewModel.isConnected): the bottom
 * sheet shows only while connected, on the destinations that have it.
 */
class ConnectionStateCollector(
    private val activity: DashboardActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isConnected: Boolean) {
        activity.updateBottomSheetVisibility()
    }
}
