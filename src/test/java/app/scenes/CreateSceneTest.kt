package app.scenes

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import com.selravik.system2.screen.ComposeNavActivity
import org.robolectric.Shadows.shadowOf
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo
import testing.runUntil

/**
 * A returning user opens the scene editor as the app opens it for a new scene (the room menu's "add routine"), picks
 * their own scene, gives it an icon and a name, ticks a lamp and saves on the actions step: the hub holds the scene
 * with the lamp's action. The lamp's row on the actions step opens the scene's light control; a level set there is
 * saved with the scene, and so is a white picked there; a colour lamp's control opens its colour list, where a colour
 * tapped is saved with the scene.
 */
@RunWith(AppProcessRunner::class)
class CreateSceneTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theNewSceneIsSavedOnTheHub() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)
            Robolectric.buildActivity(CreateEditSceneActivity::class.java, Intent(app, CreateEditSceneActivity::class.java)).setup()

            // The devices step's Back returns to the name step, which keeps the name; the step's Save goes on.
            newSceneWithTheLamp(onward = "Save")
            // On the actions step: the lamp's row, and no longer the devices step's Next.
            compose.onNodeWithText("Ceiling lamp", substring = true).assertIsDisplayed()
            assertEquals(0, compose.onAllNodes(hasText("Next")).fetchSemanticsNodes().size)
            compose.onNodeWithText("Save").performClick()

            runUntil { hub.home.scenes.isNotEmpty() }
            assertEquals(listOf("Movie night"), hub.home.scenes.values.map { it["info"]["name"].asText() })
            val lamp = hub.home.devices.values.single { it["attributes"]["customName"].asText() == "Ceiling lamp" }
            assertEquals(listOf(lamp["id"].asText()), hub.home.scenes.values.single()["actions"].map { it["id"].asText() })
        }
    }

    @Test
    fun theNewScenesLampSetToALevelOnItsControlIsSavedWithIt() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)
            val editor = Robolectric.buildActivity(CreateEditSceneActivity::class.java, Intent(app, CreateEditSceneActivity::class.java)).setup().get()

            newSceneWithTheLamp()

            // The actions step lists the lamp; its row opens the scene's light control, where its level is set and its
            // second white (3000 K) picked.
            setLevel(editor, "Ceiling lamp", 0.4f, swatch = 1)

            compose.onNodeWithText("Save").performClick()
            runUntil { hub.home.scenes.isNotEmpty() }
            val lamp = hub.home.devices.values.single { it["attributes"]["customName"].asText() == "Ceiling lamp" }
            val action = hub.home.scenes.values.single()["actions"].single()
            assertEquals(lamp["id"].asText(), action["id"].asText())
            assertEquals(40, action["attributes"]["lightLevel"].asInt())
            assertEquals(3000, action["attributes"]["colorTemperature"].asInt())
        }
    }

    @Test
    fun eachLampOfTheRoomsLightingGroupGetsItsLevel() {
        HubStandIn().start().use { hub ->
            val home = hub.home
            home.addDevice("light", "Reading lamp", home.obj("isOn" to true, "lightLevel" to 60, "colorHue" to 30, "colorSaturation" to 0.2, "colorMode" to "color"), home.rooms.values.first())
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)
            val editor = Robolectric.buildActivity(CreateEditSceneActivity::class.java, Intent(app, CreateEditSceneActivity::class.java)).setup().get()

            newSceneWithTheLamp(lamps = 3)

            // The lamps make one lighting group card; its header opens it on a row for each lamp.
            compose.onNodeWithText("Lighting group").performClick()
            compose.waitForIdle()
            setLevel(editor, "Floor lamp", 0.9f)
            setLevel(editor, "Ceiling lamp", 0.25f)
            setLevel(editor, "Reading lamp", 0.5f, moreColours = "Rose")

            compose.onNodeWithText("Save").performClick()
            runUntil { hub.home.scenes.isNotEmpty() }
            val actions = hub.home.scenes.values.single()["actions"].associateBy { hub.home.devices[it["id"].asText()]!!["attributes"]["customName"].asText() }
            assertEquals(mapOf("Ceiling lamp" to 25, "Floor lamp" to 90, "Reading lamp" to 50), actions.mapValues { it.value["attributes"]["lightLevel"].asInt() })
            assertEquals(ColorSwatch.ROSE.hue.toDouble(), actions.getValue("Reading lamp")["attributes"]["colorHue"].asDouble(), 0.01)
            assertEquals(ColorSwatch.ROSE.saturation.toDouble(), actions.getValue("Reading lamp")["attributes"]["colorSaturation"].asDouble(), 0.01)
            // The colour is that lamp's alone: the others' actions keep the hub's colours (none written).
            for (name in listOf("Ceiling lamp", "Floor lamp")) {
                assertEquals(listOf(null, null), listOf("colorHue", "colorTemperature").map { actions.getValue(name)["attributes"][it] })
            }
        }
    }

    /**
     * The actions step's row [name] opens the scene's light control, where the level is set to [fraction] (and the
     * swatch at [swatch], a round button without words, tapped) and its Done, on screen under the scene bar, closes it; or
     * the colour [moreColours] is tapped in its more-colours list, whose Back closes it.
     */
    private fun setLevel(editor: CreateEditSceneActivity, name: String, fraction: Float, swatch: Int? = null, moreColours: String? = null) {
        compose.onNodeWithText(name, substring = true).performClick()
        runUntil { shadowOf(editor).peekNextStartedActivity() != null }
        val next = shadowOf(editor).nextStartedActivity
        assertEquals(ComposeNavActivity::class.java.name, next.component?.className)
        val control = Robolectric.buildActivity(ComposeNavActivity::class.java, next).setup()
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        runUntil { compose.onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(fraction) }
        compose.waitForIdle()
        val unnamed = SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        swatch?.let { compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and unnamed)[it].performClick() }
        compose.waitForIdle()
        if (moreColours != null) {
            // No colour used yet, so the control offers none: its more-colours button (no words, no role) opens the
            // lamp's colour list; a colour tapped there is the lamp's, and the list's Back closes the control.
            compose.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role) and unnamed and hasAnySibling(hasText("Done"))).performClick()
            runUntil { compose.onAllNodes(hasContentDescription(moreColours)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription(moreColours).performClick()
            compose.onNode(hasContentDescription("Back") and hasAnyAncestor(hasAnyDescendant(hasContentDescription(moreColours)))).performClick()
        } else {
            compose.onNodeWithText("Done").assertIsDisplayed().performClick()
        }
        runUntil { control.get().isFinishing }
        assertTrue(control.get().isFinishing)
        control.pause().stop().destroy()
    }

    /**
     * The editor's own scene, named "Movie night", with the living room's first [lamps] lamps (Ceiling lamp, Floor lamp,
     * one the test added): on to its actions step by the devices step's [onward] (its bottom Next, or its Save with the
     * count ticked after its Back has been to the name step).
     */
    private fun newSceneWithTheLamp(lamps: Int = 1, onward: String = "Next") {
        compose.onNodeWithText("Your own scene").performClick()
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Movie night")
        compose.onNodeWithText("Next").performClick()
        compose.waitForIdle()
        if (onward == "Save") {
            compose.onNodeWithContentDescription("Back").performClick()
            compose.onNode(hasSetTextAction() and hasText("Movie night")).assertIsDisplayed()
            compose.onNodeWithText("Next").performClick()
            compose.waitForIdle()
        }
        compose.onNodeWithText("Living room").performClick()
        // The room's checkbox comes first, then its devices' in order: the Ceiling lamp's, the Floor lamp's.
        repeat(lamps) { compose.onAllNodes(isToggleable())[it + 1].performClick() }
        // The full-width Next at the step's bottom, or the Save above it, which shows the count ticked, moves on.
        if (onward == "Save") compose.onNode(hasText("$lamps") and hasAnySibling(hasText("Save"))).assertIsDisplayed()
        compose.onNodeWithText(onward).performClick()
        compose.waitForIdle()
    }
}
