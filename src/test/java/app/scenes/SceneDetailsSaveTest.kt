package app.scenes

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo
import testing.openSceneEditor
import testing.runUntil

/**
 * A returning user opens one of their scenes in the scene editor (as the app opens it, with the scene's id): its
 * details show the scene, and Save saves it on the hub and leaves the editor.
 */
@RunWith(AppProcessRunner::class)
class SceneDetailsSaveTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun saveOnTheDetailsSavesTheSceneAndLeaves() {
        HubStandIn().start().use { hub ->
            hub.home.saveScene(
                hub.home.obj("id" to "evening", "info" to mapOf("name" to "Evening", "icon" to "scenes_arrive_home"), "type" to "userScene"),
                created = true,
            )
            val app = RuntimeEnvironment.getApplication()
            val graph = app.connectedTo(hub)
            val editor = graph.openSceneEditor("evening")

            compose.waitForIdle()
            compose.onNodeWithText("Save").performClick()

            runUntil { editor.isFinishing }
            assertTrue(editor.isFinishing)
            // The hub holds the scene as the app saved it (its specification, with the undo time the app sends).
            assertTrue(hub.home.scenes.getValue("evening").has("undoAllowedDuration"))
        }
    }
}
