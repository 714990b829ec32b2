package app.dashboard2

import app.device.model.AppConfigurator
import app.device.model.DirigeraHub
import app.navigation.destinations.SceneDetailsFlowResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import scene.UserScene

/** The scene details' selection combines the expanded groups, the home's hub and the edited scene, in that order. */
class FlowCombinerTest {

    @Test
    fun sceneDetailsTakeTheHubSecondAndTheSceneThird() = runBlocking {
        val hub = DirigeraHub("hub-1", "Hub", false, true, null, object : AppConfigurator {}, null)
        val scene = UserScene(null, "Evening", "scenes_cooking", emptyList(), emptyList(), null, emptyList())

        val result = FlowCombiner(4, null, 2).invoke(emptySet<Any>(), hub, scene) as SceneDetailsFlowResult

        assertEquals(hub, result.hub)
        assertEquals(scene, result.scene)
    }
}
