package dashboard

import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import kotlin.coroutines.Continuation

/**
 * The dashboard's reaction to the home view showing (HubConnectionViewModel.showHome): the
 * soundbar's volume slider hides while it shows, and may show again once it is gone.
 */
class HomeVisibilityCollector(
    private val activity: DashboardActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(showHome: Boolean) {
        activity.updateVolumeButtonVisibility(activity.soundbarEnabled)
    }
}
