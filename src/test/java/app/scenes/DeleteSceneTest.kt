package app.scenes

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity
import com.selravik.system2.screen.ComposeNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A returning user opens their wake-up scene, taps Edit (the scene's edit screen, opened by its deep link) and deletes
 * the scene there: the hub no longer has it.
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
            Robolectric.buildActivity(ComposeNavActivity::class.java, link).setup()
            compose.waitForIdle()
            compose.onNodeWithText("Delete scene").performClick()

            runUntil { "wake" !in hub.home.scenes }
            assertFalse("wake" in hub.home.scenes)
        }
    }
}
