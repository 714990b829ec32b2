package app.scenes

import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity
import com.selravik.system2.screen.ComposeNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo
import testing.runUntil

/**
 * A returning user opens their wake-up scene and taps Edit (the scene's edit screen, opened by its deep link): its
 * "Name and icon" gives the scene another name and icon, which the hub then holds; Edit again, its Delete scene deletes
 * the scene once its question is answered with Delete: the hub no longer has it.
 */
@RunWith(AppProcessRunner::class)
class DeleteSceneTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theDeletedSceneIsGoneFromTheHub() {
        HubStandIn().start().use { hub ->
            val schedule = hub.home.mapper.readTree("""{"id":"t1","type":"time","disabled":false,"trigger":{"days":["Mon","Tue"],"time":"07:00"}}""")
            hub.home.saveScene(
                hub.home.obj("id" to "wake", "info" to mapOf("name" to "Wake up", "icon" to "scenes_sun"),
                    "type" to "wakeUpScene", "actions" to emptyList<Any>(), "triggers" to listOf(schedule)),
                created = true,
            )
            val app = RuntimeEnvironment.getApplication()
            // The editor picks a wake-up scene's page from the hub's scenes as the home brought them.
            val scenes = app.connectedTo(hub).sceneTriggerRepositoryProvider.get() as app.devices5.SceneRepository
            runUntil { (scenes.sceneFlow.value as List<*>).isNotEmpty() }
            val details = Robolectric.buildActivity(
                CreateEditSceneActivity::class.java,
                Intent(app, CreateEditSceneActivity::class.java).putExtra("sceneId", "wake"),
            ).setup().get()

            compose.waitForIdle()
            compose.onNodeWithText("Edit").performClick()
            val link = shadowOf(details).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, link.component?.className)
            val edit = Robolectric.buildActivity(ComposeNavActivity::class.java, link).setup().get()
            compose.waitForIdle()
            // Its first row opens the scene's name and icon: the icon picker over the name; the third icon is picked.
            compose.onNodeWithText("Name and icon").performClick()
            val icons = hasClickAction() and hasAnyAncestor(isDialog()) and hasContentDescription("Close sheet").not()
            runUntil { compose.onAllNodes(icons).fetchSemanticsNodes().size > 2 }
            compose.onAllNodes(icons)[2].performClick()
            runUntil { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
            compose.onNode(hasSetTextAction() and hasText("Wake up")).performTextReplacement("Sunrise walk")
            compose.onNodeWithText("Save").performClick()
            // The hub holds the new name and icon; the page closes, back on the scene's page under its new name.
            val info = { hub.home.scenes.getValue("wake")["info"] }
            runUntil { info()["name"].asText() == "Sunrise walk" && edit.isFinishing }
            assertEquals("Sunrise walk", info()["name"].asText())
            assertEquals("scenes_briefcase", info()["icon"].asText())
            assertTrue(edit.isFinishing)
            val title = hasText("Sunrise walk") and hasSetTextAction().not()
            runUntil { compose.onAllNodes(title).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(title).assertExists()

            // Edit again: its Delete scene asks first (the scene stays on the hub until the question's Delete), then deletes it.
            compose.onNodeWithText("Edit").performClick()
            Robolectric.buildActivity(ComposeNavActivity::class.java, shadowOf(details).nextStartedActivity).setup()
            compose.waitForIdle()
            compose.onNodeWithText("Delete scene").performClick()
            runUntil { compose.onAllNodes(hasText("Delete this scene?")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Delete this scene?").assertExists()
            assertTrue("wake" in hub.home.scenes)
            compose.onNodeWithText("Delete").performClick()

            runUntil { "wake" !in hub.home.scenes }
            assertFalse("wake" in hub.home.scenes)
        }
    }
}
