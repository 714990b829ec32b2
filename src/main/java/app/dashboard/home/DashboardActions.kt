package app.dashboard.home

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.lifecycle.viewModelScope
import app.device.DeviceActionHandler
import app.home4.SceneListViewModel
import app.home4.ToSceneDetailsAction
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * What the home screen's scene list acts through, built once per composition of the list
 * (HomeScreenLambda): its view model, the legacy navigation bridge, the context, the fragment
 * manager that shows the add dialog, and the nav controller of the home graph. The actions
 * themselves are DashboardActionReference's kinds (add a product, create a scene, refresh ...); the
 * scene cards' taps (SceneListViewModel) open a scene's details or trigger it.
 */
class DashboardActions(
    @JvmField val viewModel: HomeScenesViewModel,
    @JvmField val navigationBridge: DeviceActionHandler,
    @JvmField val context: Context,
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val navController: NavController,
) : SceneListViewModel {

    /**
     * A card's scene in the scene details screen (ToSceneDetailsAction); a graph without that action
     * leaves the list as it is (logged).
     */
    override fun sceneDetails(card: SceneCard) {
        try {
            navController.navigate(ToSceneDetailsAction(card.id, null))
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "No scene details destination for %s", card.id)
        }
    }

    /** Runs the card's scene on the hub (SceneTrigger), in the scene list view model's scope. */
    override fun sceneTriggered(card: SceneCard) {
        viewModel.viewModelScope.launch { viewModel.sceneActions.triggerScene(card.id).collect() }
    }
}
