/*
 * Runs SaveSceneCoroutine once on a device selection state that holds the editing flag and the
 * save status, then checks where it navigates. One test swaps in a NavController that only records
 * navigation calls. The other uses a NavHostController on the real scene flow graph, placed on the
 * wake-up devices screen first so the coroutine's action resolves from there.
 */
package app.scenes.wakeup

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Once a wake-up scene's devices are saved, the device selection goes on to "scene saved" (as a wake-up scene) for a new
 * scene and to "wake-up saved" for an edited one; after a failed save it stays. In the scene flow's graph, "scene saved"
 * opens the scene-created screen as a wake-up scene.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WakeUpSaveNavigationTest {
    /**
     * Records each navigation rather than performing it: an id call adds the Int, and a directions
     * call adds its action id paired with its isWakeUpScene argument, which reads false when
     * absent.
     */
    private class Navigator : NavController(RuntimeEnvironment.getApplication()) {
        val went = mutableListOf<Any>()
        override fun navigate(resId: Int) { went += resId }
        override fun navigate(directions: NavDirections) { went += directions.actionId to directions.arguments.getBoolean("isWakeUpScene") }
    }

    private fun after(editing: Boolean, save: ResourceStatus<Unit>): List<Any> {
        val navigator = Navigator()
        // The continuation discards its result, so the returned list holds only the navigation
        // done during this call.
        SaveSceneCoroutine(navigator, mutableStateOf(DeviceSelectionUiState(editing = editing, saveState = save)), null)
            .invoke(CoroutineScope(EmptyCoroutineContext), Continuation<Unit>(EmptyCoroutineContext) {})
        return navigator.went
    }

    /**
     * Stands in for the "fragment" navigator that the graph's destinations are declared with, so
     * setGraph and navigate work in a bare NavHostController.
     */
    private class Screens : androidx.navigation.Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }

    @Test
    fun aSavedNewWakeUpSceneOpensSceneCreatedInTheSceneGraph() {
        val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
            navigatorProvider.addNavigator("fragment", Screens())
            setGraph(R.navigation.create_edit_scene_nav_graph)
            // Start on the wake-up devices screen, because an action id is looked up from the
            // current destination or the graph.
            navigate(R.id.addWakeUpDevicesFragment)
        }
        SaveSceneCoroutine(nav, mutableStateOf(DeviceSelectionUiState(editing = false, saveState = ResourceStatus.Success(Unit))), null)
            .invoke(CoroutineScope(EmptyCoroutineContext), Continuation<Unit>(EmptyCoroutineContext) {})
        assertEquals(R.id.sceneCreatedFragment, nav.currentDestination!!.id)
        assertEquals(true, nav.currentBackStackEntry!!.arguments!!.getBoolean("isWakeUpScene"))
    }

    @Test
    fun aSavedSceneGoesOnAndAFailedSaveStays() {
        val saved = ResourceStatus.Success(Unit)
        val failed = ResourceStatus.Error("Failed to save", Unit)
        assertEquals(listOf(R.id.toSceneSaved to true), after(editing = false, saved))
        assertEquals(listOf(R.id.toWakeUpSaved), after(editing = true, saved))
        // A failed save records nothing whether editing or not, so the two lists joined stay
        // empty.
        assertEquals(emptyList<Any>(), after(editing = false, failed) + after(editing = true, failed))
    }
}
