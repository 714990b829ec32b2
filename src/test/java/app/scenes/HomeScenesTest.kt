package app.scenes

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import androidx.recyclerview.widget.RecyclerView
import com.selravik.system2.R
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_app.screens.dashboard.ToolbarFragment
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo
import testing.runUntil
import widget.ShortcutButtonWidgetProvider

/**
 * A returning user's scenes from the home: the add sheet's "Add scene" opens the scene editor on its first step; a scene
 * card's name opens the scene's details in the editor, whose own Back closes it and whose test runs the scene on the hub
 * and undoes it.
 */
@RunWith(AppProcessRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeScenesTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun addSceneOpensTheSceneEditor() {
        HubStandIn().start().use { hub ->
            val dashboard = openHome(hub)
            // The home's toolbar shows no button: the home gives it none.
            assertEquals(emptyList<String>(), toolbarButtons(dashboard).map { it.text.toString() })
            compose.onNodeWithContentDescription("Add").performClick()
            runUntil { shows("Add scene") }
            compose.onNodeWithText("Add scene").performClick()
            compose.waitForIdle()

            val next = shadowOf(dashboard).nextStartedActivity
            val editor = openEditor(next)
            runUntil { shows("Your own scene") }
            assertEquals(null, editor.intent.getStringExtra("sceneId"))
            compose.onNodeWithText("Your own scene").assertExists()
            // The step's own Close, touched where it shows on the screen (the toolbar lies above the step), closes it.
            touch(editor, compose.onNodeWithContentDescription("Close").fetchSemanticsNode().boundsInWindow.center)
            assertTrue(editor.isFinishing)
            // The editor's toolbar shows what the editor gives it: no words, and its back, which closes the editor.
            val again = openEditor(next)
            assertEquals(listOf(""), toolbarButtons(again).map { it.text.toString() }.distinct())
            toolbarButtons(again).single { it.contentDescription == "Back" }.performClick()
            assertTrue(again.isFinishing)
        }
    }

    @Test
    fun aScenesNameOpensItsDetails() {
        HubStandIn().start().use { hub ->
            hub.home.saveScene(hub.home.obj("id" to "movie", "info" to mapOf("name" to "Movie night", "icon" to "scenes_sun"),
                "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()), created = true)
            val dashboard = openHome(hub)
            runUntil { shows("Movie night") }
            // The card's name (its toggle sits at the card's centre).
            compose.onNodeWithText("Movie night", useUnmergedTree = true).performClick()
            compose.waitForIdle()

            val editor = openEditor(shadowOf(dashboard).nextStartedActivity)
            assertEquals("movie", editor.intent.getStringExtra("sceneId"))
            runUntil { shows("Add trigger") }
            compose.onNodeWithText("Add trigger").assertExists()
            // The details' own Back, touched where it shows, closes the editor, as the toolbar's back does.
            touch(editor, compose.onNodeWithContentDescription("Back").fetchSemanticsNode().boundsInWindow.center)
            assertTrue(editor.isFinishing)
        }
    }

    @Test
    fun theChosenFilterStaysMarkedWhenANewSceneAddsAFilter() {
        HubStandIn().start().use { hub ->
            val schedule = hub.home.mapper.readTree("""{"id":"t1","type":"time","disabled":false,"trigger":{"days":["Mon"],"time":"07:00"}}""")
            hub.home.saveScene(hub.home.obj("id" to "morning", "info" to mapOf("name" to "Morning", "icon" to "scenes_sun"),
                "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to listOf(schedule)), created = true)
            openHome(hub)
            // The bar's Hub opens the scenes tab; its filters are All and Time, and Time is chosen.
            compose.onNodeWithContentDescription("Hub").performClick()
            runUntil { shows("Time") }
            compose.onNodeWithText("Time").performClick()
            // A scene only the app starts adds App only between them: Time stays the marked tab.
            hub.home.saveScene(hub.home.obj("id" to "movie", "info" to mapOf("name" to "Movie night", "icon" to "scenes_sun"),
                "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()), created = true)
            runUntil { shows("App only") }
            compose.onNode(hasText("Time") and isSelected()).assertExists()
        }
    }

    @Test
    fun aScenesTestOnItsDetailsRunsItOnTheHubAndUndoesIt() {
        HubStandIn().start().use { hub ->
            val lamp = hub.home.devices.values.single { it["attributes"]["customName"].asText() == "Ceiling lamp" }
            val action = hub.home.obj("id" to lamp["id"].asText(), "type" to "device", "attributes" to mapOf("isOn" to true))
            hub.home.saveScene(hub.home.obj("id" to "movie", "info" to mapOf("name" to "Movie night", "icon" to "scenes_sun"),
                "type" to "userScene", "actions" to listOf(action), "triggers" to emptyList<Any>()), created = true)
            val dashboard = openHome(hub)
            runUntil { shows("Movie night") }
            compose.onNodeWithText("Movie night", useUnmergedTree = true).performClick()
            compose.waitForIdle()
            openEditor(shadowOf(dashboard).nextStartedActivity)
            runUntil { shows("Test scene") }

            compose.onNodeWithText("Test scene").performClick()
            runUntil { lamp["attributes"]["isOn"].asBoolean() }
            assertTrue(hub.home.scenes.getValue("movie").has("lastTriggered"))
            // The test's notice closed: the scene is undone on the hub.
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Dismiss)).performSemanticsAction(SemanticsActions.Dismiss)
            compose.waitForIdle()
            runUntil { !lamp["attributes"]["isOn"].asBoolean() }
            assertFalse(lamp["attributes"]["isOn"].asBoolean())
        }
    }

    @Test
    fun aScenesDetailsShowItsNameIconAndDevicesAndARenameReachesTheHub() {
        HubStandIn().start().use { hub ->
            val lamp = hub.home.devices.values.single { it["attributes"]["customName"].asText() == "Ceiling lamp" }
            val action = hub.home.obj("id" to lamp["id"].asText(), "type" to "device", "attributes" to mapOf("isOn" to true))
            hub.home.saveScene(hub.home.obj("id" to "movie", "info" to mapOf("name" to "Movie night", "icon" to "scenes_sun"),
                "type" to "userScene", "actions" to listOf(action), "triggers" to emptyList<Any>()), created = true)
            val dashboard = openHome(hub)
            runUntil { shows("Movie night") }
            compose.onNodeWithText("Movie night", useUnmergedTree = true).performClick()
            compose.waitForIdle()
            openEditor(shadowOf(dashboard).nextStartedActivity)
            runUntil { shows("Ceiling lamp") }
            compose.onNodeWithText("Ceiling lamp").assertExists()

            // Its name and icon open the name step, holding the scene's name; a new name reaches the hub.
            compose.onNodeWithText("Name and icon").performClick()
            compose.waitForIdle()
            compose.onNode(hasSetTextAction() and hasText("Movie night")).performTextReplacement("Cinema")
            compose.onNodeWithText("Next").performClick()
            runUntil { hub.home.scenes.getValue("movie")["info"]["name"].asText() == "Cinema" }
            assertEquals("Cinema", hub.home.scenes.getValue("movie")["info"]["name"].asText())
            // Saved, the editor is back on the details, under the new name.
            runUntil { shows("Name and icon") && shows("Cinema") }
            compose.onNodeWithText("Ceiling lamp").assertExists()
        }
    }

    @Test
    fun aNewWakeUpSceneIsSavedOnTheHub() {
        HubStandIn().start().use { hub ->
            val dashboard = openHome(hub)
            compose.onNodeWithContentDescription("Add").performClick()
            runUntil { shows("Add scene") }
            compose.onNodeWithText("Add scene").performClick()
            compose.waitForIdle()
            openEditor(shadowOf(dashboard).nextStartedActivity)
            runUntil { shows("Wake-up scene") }
            compose.onNodeWithText("Wake-up scene").performClick()
            compose.waitForIdle()
            runUntil { shows("Wake up to light") }
            compose.onNodeWithText("Next").performClick()
            compose.waitForIdle()
            // The time step, on the scene's 07:00 on weekdays: 06:20 picked on the clock, Tue and Thu off, Sat on.
            runUntil { shows("Choose the time and the days the scene runs.") }
            compose.onNodeWithText("07:00").performClick()
            pickTime("6 o'clock", "20 minutes")
            listOf("Tue", "Thu", "Sat").forEach { compose.onNodeWithText(it).performClick() }
            compose.onNodeWithText("Next").performClick()
            compose.waitForIdle()
            runUntil { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
            // The lights step has one bar (the scene's name, Back), and the first room's row shows below it.
            assertEquals(1, compose.onAllNodesWithText("Wake up").fetchSemanticsNodes().size)
            val room = compose.onNode(hasText("Living room") and hasAnyDescendant(isToggleable())).getBoundsInRoot()
            assertTrue(room.top >= compose.onNodeWithContentDescription("Back").getBoundsInRoot().bottom)
            // The living room's box ticks its lights.
            compose.onAllNodes(isToggleable()).onLast().performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Save").performClick()
            runUntil { hub.home.scenes.isNotEmpty() }
            compose.waitForIdle()
            // The hub holds the wake-up scene with the lamp's command, triggered at the time and on the days picked.
            val lamp = hub.home.devices.values.single { it["attributes"]["customName"].asText() == "Ceiling lamp" }
            val scene = hub.home.scenes.values.single()
            assertEquals("wakeUpScene", scene["type"].asText())
            assertEquals("Wake up", scene["info"]["name"].asText())
            assertTrue(scene["commands"].any { it["id"].asText() == lamp["id"].asText() })
            assertEquals("06:20", scene["triggers"].single()["trigger"]["time"].asText())
            assertEquals(listOf("Mon", "Wed", "Fri", "Sat"), scene["triggers"].single()["trigger"]["days"].map { it.asText() })
        }
    }

    @Test
    fun aWakeUpScenesTimeDaysAndBrightnessChangedOnItsDetailsReachTheHub() {
        HubStandIn().start().use { hub ->
            val lamp = hub.home.devices.values.single { it["attributes"]["customName"].asText() == "Ceiling lamp" }["id"].asText()
            val light = hub.home.mapper.readTree("""{"type":"device","id":"$lamp","enabled":true,"commands":[{"type":"transitionLight",
                "duration":1800,"startState":{"isOn":true,"colorTemperature":2200,"lightLevel":1},"endState":{"isOn":true,"colorTemperature":4000,"lightLevel":100}}]}""")
            val schedule = hub.home.mapper.readTree("""{"id":"t1","type":"time","disabled":false,"trigger":{"days":["Mon","Tue","Wed","Thu","Fri"],"time":"07:00"}}""")
            hub.home.saveScene(hub.home.obj("id" to "wake", "info" to mapOf("name" to "Early start", "icon" to "scenes_sun"),
                "type" to "wakeUpScene", "commands" to listOf(light), "triggers" to listOf(schedule)), created = true)
            val dashboard = openHome(hub)
            runUntil { shows("Early start") }
            compose.onNodeWithText("Early start", useUnmergedTree = true).performClick()
            compose.waitForIdle()
            openEditor(shadowOf(dashboard).nextStartedActivity)
            runUntil { shows("Mon, Tue, Wed, Thu, Fri") }

            // Its days open the time step: Mon off, Sun on, 21:45 picked, saved.
            compose.onNodeWithText("Days").performClick()
            runUntil { shows("Choose the time and the days the scene runs.") }
            listOf("Mon", "Sun").forEach { compose.onNodeWithText(it).performClick() }
            compose.onNodeWithText("07:00").performClick()
            compose.onNodeWithText("PM").performClick()
            pickTime("9 o'clock", "45 minutes")
            compose.onNodeWithText("Save").performClick()
            val trigger = { hub.home.scenes.getValue("wake")["triggers"].single()["trigger"] }
            runUntil { trigger()["time"].asText() == "21:45" }
            assertEquals(listOf("Tue", "Wed", "Thu", "Fri", "Sun"), trigger()["days"].map { it.asText() })
            // Back on the details, which read the new time and days.
            runUntil { shows("21:45") && shows("Tue, Wed, Thu, Fri, Sun") }

            // The start brightness opens the brightness step: 35 % saved is the lamp's start level on the hub.
            compose.onNodeWithText("1 %").performClick()
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(1f, 1f..100f))).performSemanticsAction(SemanticsActions.SetProgress) { it(35f) }
            compose.onNodeWithText("Save").performClick()
            val start = { hub.home.scenes.getValue("wake")["commands"].single()["commands"].single()["startState"]["lightLevel"].asInt() }
            runUntil { start() == 35 }
            assertEquals(35, start())
            assertEquals("21:45", trigger()["time"].asText())
        }
    }

    @Test
    fun aSceneChosenForTheHomeScreenWidgetIsKeptForIt() {
        HubStandIn().start().use { hub ->
            hub.home.saveScene(hub.home.obj("id" to "movie", "info" to mapOf("name" to "Movie night", "icon" to "scenes_sun"),
                "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()), created = true)
            val preferences = returningUser(hub)
            // The launcher places a new widget and asks the app to set it up.
            val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
            val widget = widgets.createWidget(ShortcutButtonWidgetProvider::class.java, R.layout.widget_shortcut_button)
            // It starts the widget's configure activity for a result inside its own task (not the task root).
            val info = RuntimeEnvironment.getApplication().resources.getXml(R.xml.shortcut_button_widget_info)
            while (info.name != "appwidget-provider") info.next()
            val configureActivity = Class.forName(info.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"))
            val configure = Intent("android.appwidget.action.APPWIDGET_CONFIGURE").putExtra("appWidgetId", widget)
            val controller = Robolectric.buildActivity(configureActivity.asSubclass(Activity::class.java), configure)
            shadowOf(controller.get()).setIsTaskRoot(false)
            val start = controller.setup().get()
            runUntil { start.isFinishing }
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
            val card = {
                dashboard.findViewById<RecyclerView>(R.id.recycler_view)?.children
                    ?.firstOrNull { it.findViewById<TextView>(R.id.title)?.text == "Movie night" }
            }
            runUntil { card() != null }

            card()!!.performClick()
            runUntil { preferences.getAppWidgetScene(widget) != null }
            assertEquals("movie", preferences.getAppWidgetScene(widget)?.sceneId)
            // The widget shows the scene.
            val label = { widgets.getViewFor(widget).findViewById<TextView>(R.id.widget_label).text.toString() }
            runUntil { label() == "Movie night" }
            assertEquals("Movie night", label())
            // The launcher gets the set-up's result: OK, for this widget.
            assertEquals(Activity.RESULT_OK, shadowOf(start).resultCode)
            assertEquals(widget, shadowOf(start).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        }
    }

    /** The program's start for a returning user, on to the dashboard's home with the hub's room. */
    private fun openHome(hub: HubStandIn): DashboardActivity {
        returningUser(hub)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        runUntil { start.isFinishing }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        runUntil { shows("Living room") }
        return dashboard
    }

    /** A returning user at home with [hub]: its preferences, the hub onboarding and the control-anywhere spotlight done. */
    private fun returningUser(hub: HubStandIn): CorePreferences {
        val preferences = RuntimeEnvironment.getApplication().connectedTo(hub).corePreferencesProvider.get() as CorePreferences
        preferences.setOnboardingComplete(true)
        preferences.setControlAnywhereSpotlightDismissed()
        return preferences
    }

    private fun openEditor(next: Intent?): CreateEditSceneActivity {
        assertEquals(CreateEditSceneActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(CreateEditSceneActivity::class.java, next).setup().get()
    }

    /** The buttons that show on the activity's toolbar (its ToolbarFragment). */
    private fun toolbarButtons(activity: FragmentActivity): List<MaterialButton> =
        (activity.supportFragmentManager.fragments.single { it is ToolbarFragment }.requireView() as ViewGroup).allViews
            .filterIsInstance<MaterialButton>().filter { it.isShown }.toList()

    /** On the open time picker: the hour and the minutes by their places on the clock, then Ok. */
    private fun pickTime(hour: String, minutes: String) {
        compose.onNodeWithContentDescription(hour).performClick()
        compose.onNodeWithContentDescription("Select minutes", substring = true).performClick()
        compose.onNodeWithContentDescription(minutes).performClick()
        compose.onNodeWithText("Ok").performClick()
        compose.waitForIdle()
    }

    /** A finger's touch (down, then up) at [at] on [activity]'s window: the views there decide who takes it. */
    private fun touch(activity: Activity, at: Offset) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(now, now, action, at.x, at.y, 0).also { activity.dispatchTouchEvent(it) }.recycle()
        }
        compose.waitForIdle()
    }

    private fun shows(text: String) =
        runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
