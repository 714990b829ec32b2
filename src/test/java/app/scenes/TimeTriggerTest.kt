package app.scenes

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo
import testing.runUntil

/**
 * A returning user opens their scheduled scene in the scene editor, taps its time trigger (its time field labelled "Time"), adds Saturday (its chip "Sat") to its days
 * and confirms: the hub holds the scene with the new days, and the editor is back on the scene's details. A new time trigger
 * added there shows its time as HH:mm.
 */
@RunWith(AppProcessRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TimeTriggerTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theEditedTimeTriggerIsSavedWithTheScene() {
        HubStandIn().start().use { hub ->
            val schedule = hub.home.mapper.readTree("""{"id":"t1","type":"time","disabled":false,"trigger":{"days":["Mon","Fri"],"time":"06:10"}}""")
            hub.home.saveScene(
                hub.home.obj("id" to "evening", "info" to mapOf("name" to "Evening", "icon" to "scenes_arrive_home"),
                    "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to listOf(schedule)),
                created = true,
            )
            val app = RuntimeEnvironment.getApplication()
            val syncer = app.connectedTo(hub).sceneSyncerProvider.get() as app.home3.SceneSyncer
            runUntil { syncer.scenesState.value.isNotEmpty() }
            Robolectric.buildActivity(
                CreateEditSceneActivity::class.java,
                Intent(app, CreateEditSceneActivity::class.java).putExtra("sceneId", "evening"),
            ).setup()

            compose.waitForIdle()
            compose.onNodeWithText("06:10 Mon, Fri").performClick()
            compose.waitForIdle()
            // The trigger's time field is labelled with the screen's words.
            compose.onNode(hasClickAction() and hasText("Time") and hasText("06:10")).assertIsDisplayed()
            compose.onNodeWithText("Sat").performClick()
            compose.onNodeWithText(app.getString(R.string.edit_dialog_content_is_edit)).performClick()

            runUntil { hub.home.scenes.getValue("evening")["triggers"][0]["trigger"]["days"].size() == 3 }
            assertEquals(listOf("Mon", "Fri", "Sat"), hub.home.scenes.getValue("evening")["triggers"][0]["trigger"]["days"].map { it.asText() })
            runUntil { compose.onAllNodesWithText("06:10 Mon, Fri, Sat").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("06:10 Mon, Fri, Sat").assertExists()

            // A new time trigger (Add trigger, its kind "Time") without Wednesday, confirmed: its row reads its time as HH:mm.
            compose.onNodeWithText(app.getString(R.string.add_trigger)).performClick()
            compose.onNodeWithText("At a set time on the days you choose", substring = true).performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Wed").performClick()
            compose.onNodeWithText(app.getString(R.string.edit_dialog_content_is_edit)).performClick()
            runUntil { hub.home.scenes.getValue("evening")["triggers"].size() == 2 }
            val time = hub.home.scenes.getValue("evening")["triggers"][1]["trigger"]["time"].asText()
            runUntil { compose.onAllNodesWithText("$time Mon, Tue, Thu, Fri, Sat, Sun").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("$time Mon, Tue, Thu, Fri, Sat, Sun").assertExists()
        }
    }
}
