package app.injection

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.dashboard2.DashboardToolbarViewModel
import com.selravik.system2.R
import com.selravik.system2.domain.analytics.CreateScene.CreateSceneFlowEvent.CreateSceneState
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity

/**
 * The scene activity's destination listeners. Kind 0 (every flow): the toolbar's back closes the
 * activity at the graph's start destination and goes one screen back further in (as the room activity
 * sets it). Kind 1 (a fresh create): each step of the create flow is logged as its CreateSceneState.
 */
class SceneFlowNavigationListener(
    @JvmField val activity: CreateEditSceneActivity,
    @JvmField val kind: Int,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (kind) {
            0 -> (activity.dashboardModel.value as DashboardToolbarViewModel).setNavigationClickListener(
                if (controller.graph.startDestinationId == destination.id) View.OnClickListener { activity.finish() }
                else View.OnClickListener { controller.popBackStack() }
            )
            else -> createState(destination.id)?.let(activity::logCreateSceneState)
        }
    }

    /** The create flow's step that [destinationId] shows; null for a screen outside the steps. */
    private fun createState(destinationId: Int): CreateSceneState? = when (destinationId) {
        R.id.select_new_scene_option_fragment -> CreateSceneState.SelectSceneType
        R.id.select_scene_icon_fragment -> CreateSceneState.NameScene
        R.id.add_device_fragment -> CreateSceneState.SelectDevices
        R.id.edit_scene_fragment -> CreateSceneState.EditDeviceStates
        R.id.selectTriggerFragment -> CreateSceneState.AddTrigger
        R.id.sceneCreatedFragment -> CreateSceneState.Complete
        else -> null
    }
}
