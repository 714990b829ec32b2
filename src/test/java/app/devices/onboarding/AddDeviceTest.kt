package app.devices.onboarding

import android.view.View
import androidx.arch.core.internal.SafeIterableMap
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.AllDoneFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateLightGroupDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.GetStartedFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ScanForProductsDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectOutletProductFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SensorPlacementFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.ButtonClickPatternFragment
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.PlaybackSessionChanged
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil
import testing.shows
import testing.startDashboard

/**
 * A returning user adds a product from the home: Add, "Add product", the product kinds (by their names), a driver and
 * its get-started steps; on from them the hub searches (permittingJoin), the instructions' Next opens the search sheet,
 * and the driver joins the hub (the stand-in, as its pairing button would make it): the sheet finds it (Ready); it
 * is given a name and a room ("Choose a room"), and the hub has it under that name in that room ("LED driver added").
 * An air purifier, picked from its type list, goes the same way. Outlets open the outlet choice, which names its two
 * kinds. A water leakage sensor ends on the closing screen at once, a door and window sensor after its placement.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class AddDeviceTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aDriverPickedFromTheHomesAddJoinsTheHubUnderItsNameAndRoom() {
        ReturningUserStart.hub.use { hub ->
            listOf("Utility room", "Nursery").forEach { hub.home.createRoom(hub.home.obj("name" to it, "icon" to "rooms_bed")) }
            val host = openAddFlow()
            fun current() = host.childFragmentManager.primaryNavigationFragment

            // The product kinds, by their names; the driver's steps.
            runUntil { compose.shows("Drivers") }
            assertTrue(listOf("Lights", "Remotes", "Speakers", "Air purifiers", "Blinds", "Sensors", "Outlets", "Signal repeaters").all { compose.shows(it) })
            compose.onNodeWithText("Drivers").performClick()
            runUntil { compose.shows("Switch the power off before you connect the driver.") }
            assertTrue(current() is GetStartedFragment)

            // On from its steps: the hub searches (permittingJoin), and the instructions' Next opens the search sheet.
            // The steps' list, scrolled to its footer (header, four steps, footer).
            compose.waitForIdle()
            compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().indices.forEach { i ->
                runCatching { compose.onAllNodes(hasScrollToIndexAction())[i].performScrollToIndex(5) }
            }
            runUntil { compose.shows("Ok") }
            compose.onNodeWithText("Ok").performClick()
            runUntil { hub.home.hub["attributes"]["permittingJoin"].asBoolean() }
            assertTrue(hub.home.hub["attributes"]["permittingJoin"].asBoolean())
            runUntil { current() is InstructionsFragment }
            // The driver's three steps; skipped to the last, where Next shows.
            val search = searchAfterSteps(host, 3)
            assertEquals("Add product", search.binding!!.title.text.toString())

            // The driver's pairing button: it joins the hub, and the sheet finds it.
            val id = hub.home.joinDevice("light", hub.home.obj("isOn" to true, "lightLevel" to 100))["id"].asText()
            runUntil { search.binding?.buttonPositive?.text?.toString() == "Ready" }
            assertEquals("Ready", search.binding!!.buttonPositive.text.toString())

            // Ready: the found driver's name, then its room; both end on the hub.
            search.binding!!.buttonPositive.performClick()
            runUntil { current() is NameAndIconFragment }
            val naming = current() as NameAndIconFragment
            naming.binding.mainControl.setText("Desk strip")
            runUntil { naming.binding.actionButton.isEnabled }
            naming.binding.actionButton.performClick()
            runUntil { current() is SelectRoomForProductsFragment }
            assertEquals("Desk strip", hub.home.devices[id]!!["attributes"]["customName"].asText())
            // The room step offers every room of the home (the home behind it shows them too, first); Nursery is tapped.
            runUntil { listOf("Living room", "Utility room", "Nursery").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().size == 2 } }
            assertTrue(compose.shows("Choose a room"))
            compose.onAllNodesWithText("Nursery").onLast().performClick()
            runUntil { hub.home.devices[id]!!["room"]?.get("name")?.asText() == "Nursery" }
            assertEquals("Nursery", hub.home.devices[id]!!["room"]["name"].asText())
            runUntil { current() is AllDoneFragment }
            assertEquals("LED driver added", (current() as AllDoneFragment).binding!!.descriptionView.text.toString())

            // A water leakage sensor, from the home's Add again, named and placed, ends on the closing screen with
            // the sensors' own message.
            val leak = openAddFlow()
            pairSensor(leak, "Water leakage sensor", "waterSensor", "Basin leak", "Utility room")
            runUntil { leak.childFragmentManager.primaryNavigationFragment is AllDoneFragment }
            assertEquals("Sensor added. In its settings you can choose what happens when it's triggered.",
                (leak.childFragmentManager.primaryNavigationFragment as AllDoneFragment).binding!!.descriptionView.text.toString())
        }
    }

    /**
     * The air purifier's type list names its rows under its headings; a purifier picked (Dust sensor) goes on to its
     * steps, joins the hub, is named and placed, and the hub has it so ("Air purifier added").
     */
    @Test
    fun anAirPurifierPickedFromItsTypeListJoinsTheHubUnderItsNameAndRoom() {
        ReturningUserStart.hub.use { hub ->
            hub.home.createRoom(hub.home.obj("name" to "Study", "icon" to "rooms_bed"))
            val host = openAddFlow()
            fun current() = host.childFragmentManager.primaryNavigationFragment

            runUntil { compose.shows("Air purifiers") }
            compose.onNodeWithText("Air purifiers").performClick()
            runUntil { compose.shows("Which air purifier do you want to add?") }
            assertTrue(listOf("Dust sensor", "Filter sensor", "Air quality sensor", "No dust sensor").all { compose.shows(it) })
            compose.onNodeWithText("Dust sensor").performClick()
            runUntil { current() is InstructionsFragment }
            joinNameAndPlace(host, 4, "airPurifier", hub.home.obj("fanMode" to "auto"), "Bedside purifier", "Study")
            runUntil { current() is AllDoneFragment }
            assertEquals("Air purifier added", (current() as AllDoneFragment).binding!!.descriptionView.text.toString())
        }
    }

    /**
     * A light's steps hold a video (a player): they show too; the search keeps looking until lights join, and two
     * lights found (Ready) are offered to be grouped (not now) and go into the room tapped.
     */
    @Test
    fun aLightsStepsWithAVideoShowAndTheJoinedLightsAreFoundAndPlaced() {
        ReturningUserStart.hub.use { hub ->
            hub.home.createRoom(hub.home.obj("name" to "Nursery", "icon" to "rooms_bed"))
            val host = openAddFlow()
            fun current() = host.childFragmentManager.primaryNavigationFragment

            runUntil { compose.shows("Lights") }
            compose.onNodeWithText("Lights").performClick()
            runUntil { compose.shows("Bulbs and lamps") }
            compose.onNodeWithText("Bulbs and lamps").performClick()
            runUntil { current() is InstructionsFragment }
            val search = searchAfterSteps(host, 2)
            assertTrue(hub.home.hub["attributes"]["permittingJoin"].asBoolean())
            // While the hub searches and nothing joined, the sheet still looks (no "nothing found").
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertNotEquals("No new device was found.", search.binding!!.description.text.toString())
            val ids = List(2) { hub.home.joinDevice("light", hub.home.obj("isOn" to true, "lightLevel" to 100))["id"].asText() }
            runUntil { search.binding?.buttonPositive?.text?.toString() == "Ready" }
            assertEquals("Ready", search.binding!!.buttonPositive.text.toString())

            // Two lights found: the sheet offers to group them; not now, and both go into the room tapped.
            runUntil { search.binding!!.description.text.toString() == "2 devices found" }
            search.binding!!.buttonPositive.performClick()
            runUntil { host.childFragmentManager.fragments.any { it is CreateLightGroupDialog } }
            runUntil { compose.shows("Group devices") }
            compose.onNodeWithText("Not now").performClick()
            runUntil { current() is SelectRoomForProductsFragment }
            runUntil { compose.onAllNodesWithText("Nursery").fetchSemanticsNodes().size == 2 }
            compose.onAllNodesWithText("Nursery").onLast().performClick()
            runUntil { ids.all { hub.home.devices[it]!!["room"]?.get("name")?.asText() == "Nursery" } }
            assertTrue(ids.all { hub.home.devices[it]!!["room"]["name"].asText() == "Nursery" })
        }
    }

    /**
     * A light's video step row bound again (as a list update rebinds it) follows its player through the observers of
     * its last bind alone: the earlier binds' observers go.
     */
    @Test
    fun aVideoStepRowBoundAgainKeepsOnlyItsLastObservers() {
        ReturningUserStart.hub.use {
            val instructions = openVideoStep()
            val steps = instructions.binding!!
            val position = instructions.viewModel.playbackPosition
            val observers = { (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(position) as SafeIterableMap<*, *>).size() }
            runUntil { observers() > 0 }
            val once = observers()
            repeat(3) { steps.viewPager.adapter!!.notifyItemChanged(1, Unit); ShadowLooper.idleMainLooper() }
            assertEquals(once, observers())
        }
    }

    /** A light's video step row follows its player's playing state: the play icon goes while it plays, and is back when it stops. */
    @Test
    fun aVideoStepRowShowsItsIconOnlyWhileThePlayerStops() {
        ReturningUserStart.hub.use {
            val instructions = openVideoStep()
            val steps = instructions.binding!!
            val pages = steps.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
            runUntil { pages.findViewHolderForAdapterPosition(1) != null }
            val icon = (pages.findViewHolderForAdapterPosition(1) as LightViewHolder).binding.infoIcon
            instructions.viewModel.playingState.value = true
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertTrue(!icon.isVisible)
            instructions.viewModel.playingState.value = false
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertTrue(icon.isVisible)
        }
    }

    /**
     * Muting a light's video step reaches that step's row: the mute event names the player's step (its second), as the
     * player's own events do and as the row matches them.
     */
    @Test
    fun aVideoStepsMuteEventNamesItsStep() {
        ReturningUserStart.hub.use {
            val model = openVideoStep().viewModel
            val events = mutableListOf<Any?>()
            model.playbackEvents.observeForever { events += it }
            events.clear()
            model.toggleMute()
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(1), events.map { it as Pair<*, *> }.filter { it.second == PlaybackSessionChanged.MUTE || it.second == PlaybackSessionChanged.UN_MUTE }.map { it.first })
        }
    }

    /**
     * A remote's flow goes on after its room: a remote picked (its first row) joins the hub, is named and placed, and
     * the screen of the devices it may control lists the home's light; the light saved there is linked to it on the hub and
     * the closing screen says "Remote added". A door and window sensor's goes on to its placement, whose rows name the
     * placements ("Other" last) and whose saved choice ends the flow.
     */
    @Test
    fun aRemotePlacedInItsRoomGoesOnToTheDevicesItMayControl() {
        ReturningUserStart.hub.use { hub ->
            hub.home.addDevice("light", "Ceiling", hub.home.obj("isOn" to true, "lightLevel" to 100), hub.home.rooms.values.first())
            hub.home.createRoom(hub.home.obj("name" to "Hallway", "icon" to "rooms_bed"))
            val host = openAddFlow()
            fun current() = host.childFragmentManager.primaryNavigationFragment

            runUntil { compose.shows("Remotes") }
            compose.onNodeWithText("Remotes").performClick()
            runUntil { compose.shows("Wireless dimmer") }
            compose.onAllNodesWithText("Wireless dimmer").onFirst().performClick()
            runUntil { current() is GetStartedFragment }
            compose.waitForIdle()
            // The remote's get-started list: header, two steps, footer.
            compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().indices.forEach { i ->
                runCatching { compose.onAllNodes(hasScrollToIndexAction())[i].performScrollToIndex(3) }
            }
            runUntil { compose.shows("Ok") }
            compose.onNodeWithText("Ok").performClick()
            runUntil { current() is InstructionsFragment }
            val search = searchAfterSteps(host, 3)
            val id = hub.home.joinDevice("lightController", hub.home.obj("batteryPercentage" to 90))["id"].asText()
            runUntil { search.binding?.buttonPositive?.text?.toString() == "Ready" }
            search.binding!!.buttonPositive.performClick()
            runUntil { current() is NameAndIconFragment }
            val naming = current() as NameAndIconFragment
            naming.binding.mainControl.setText("Sofa remote")
            runUntil { naming.binding.actionButton.isEnabled }
            naming.binding.actionButton.performClick()
            runUntil { current() is SelectRoomForProductsFragment }
            runUntil { compose.onAllNodesWithText("Living room").fetchSemanticsNodes().size == 2 }
            compose.onAllNodesWithText("Living room").onLast().performClick()
            runUntil { current() is AddDevicesToControlFragment }
            assertEquals("Living room", hub.home.devices[id]!!["room"]["name"].asText())
            assertTrue(current() is AddDevicesToControlFragment)
            runUntil { compose.shows("Ceiling") }
            assertTrue(compose.shows("Ceiling") && compose.shows("Choose what the remote controls"))
            // The light ticked and saved is linked to the remote on the hub, and the closing screen names the remote.
            val row = compose.onNodeWithText("Ceiling").fetchSemanticsNode().boundsInRoot
            val boxes = compose.onAllNodes(isToggleable())
            boxes[boxes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }].performClick()
            compose.onAllNodesWithText("Save").onLast().performClick()
            runUntil { current() is AllDoneFragment }
            assertTrue(hub.home.devices.values.first { it["attributes"]["customName"]?.asText() == "Ceiling" }["remoteLinks"].any { it.asText() == id })
            assertEquals("Remote added", (current() as AllDoneFragment).binding!!.titleView.text.toString())

            // A door and window sensor goes on from its room to its placement: the placement saved (Door) is its icon
            // on the hub, and the flow ends on the closing screen.
            val door = openAddFlow()
            val doorId = pairSensor(door, "Door and window sensor", "openCloseSensor", "Back door", "Hallway")
            runUntil { door.childFragmentManager.primaryNavigationFragment is SensorPlacementFragment }
            runUntil { compose.shows("Door") }
            assertTrue(listOf("Door", "Window", "Wardrobe", "Cabinet", "Other").all { compose.shows(it) })
            compose.onNodeWithText("Door").performClick()
            compose.onNodeWithText("Save").performClick()
            runUntil { door.childFragmentManager.primaryNavigationFragment is AllDoneFragment }
            assertEquals("placement_door", hub.home.devices[doorId]!!["customIcon"].asText())
        }
    }

    /**
     * A shortcut button's type list names its two types; the one picked goes on to the button's steps, and the button
     * joins the hub, is named and placed (the home has no scenes for it yet) and the flow ends on the closing screen.
     * With scenes in the home, the next button's room step takes Done and goes on to the button's presses; a press's
     * scene choice saves the scene picked with that press as its trigger on the hub, back on the presses, whose Skip
     * ends on the closing screen.
     */
    @Test
    fun aShortcutButtonPickedFromItsTypeListJoinsTheHubUnderItsNameAndRoom() {
        ReturningUserStart.hub.use { hub ->
            listOf("Attic", "Garage").forEach { hub.home.createRoom(hub.home.obj("name" to it, "icon" to "rooms_bed")) }
            val host = openAddFlow()
            fun current() = host.childFragmentManager.primaryNavigationFragment

            /** Shortcut buttons → Remote control in the add flow [flow]: on to its steps' instructions. */
            fun toSteps(flow: NavHostFragment) {
                runUntil { compose.shows("Shortcut buttons") }
                compose.onNodeWithText("Shortcut buttons").performClick()
                runUntil { compose.shows("Other Zigbee remote") }
                assertTrue(compose.shows("Remote control") && compose.shows("Needs a hub"))
                compose.onNodeWithText("Remote control").performClick()
                runUntil { flow.childFragmentManager.primaryNavigationFragment is GetStartedFragment }
                // Its get-started list: header, two steps, footer.
                compose.waitForIdle()
                compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().indices.forEach { i ->
                    runCatching { compose.onAllNodes(hasScrollToIndexAction())[i].performScrollToIndex(3) }
                }
                runUntil { compose.shows("Ok") }
                compose.onNodeWithText("Ok").performClick()
                runUntil { flow.childFragmentManager.primaryNavigationFragment is InstructionsFragment }
            }
            toSteps(host)
            joinNameAndPlace(host, 3, "shortcutController", hub.home.obj("batteryPercentage" to 60), "Landing button", "Attic")
            runUntil { current() is AllDoneFragment }
            assertEquals("Remote added", (current() as AllDoneFragment).binding!!.descriptionView.text.toString())

            // Scenes in the home: the next button's room step (its shortcut mode) takes Done, and the button's presses
            // follow; a press's scene choice lists the home's scenes, the scene saved gets the press as its trigger on the
            // hub, the choice returns to the presses, and their Skip ends on the closing screen.
            listOf("evening" to "Evening", "reading" to "Reading").forEach { (id, name) ->
                hub.home.saveScene(hub.home.obj("id" to id, "info" to mapOf("name" to name, "icon" to "scenes_arrive_home"),
                    "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to emptyList<Any>()), created = true)
            }
            val next = openAddFlow()
            toSteps(next)
            val button = joinNameAndPlace(next, 3, "shortcutController", hub.home.obj("batteryPercentage" to 70), "Stair button", "Garage", presses = true)
            runUntil { next.childFragmentManager.primaryNavigationFragment is ButtonClickPatternFragment }
            runUntil { compose.shows("Single press") }
            assertTrue(listOf("Button presses", "Single press", "Double press", "Long press").all { compose.shows(it) })
            compose.onNodeWithText("Double press").performClick()
            // The choice's cards (after the home's own scene list, behind the add flow): no scene, then each scene.
            runUntil { compose.shows("None") && compose.onAllNodesWithText("Reading").fetchSemanticsNodes().size == 2 }
            assertEquals(2, compose.onAllNodesWithText("Evening").fetchSemanticsNodes().size)
            compose.onAllNodesWithText("Reading").onLast().performClick()
            compose.onNodeWithText("Save").performClick()
            runUntil { hub.home.scenes.getValue("reading")["triggers"].size() == 1 }
            val trigger = hub.home.scenes.getValue("reading")["triggers"][0]["trigger"]
            assertEquals(button, trigger["deviceId"].asText())
            assertEquals("doublePress", trigger["clickPattern"].asText())
            assertEquals(0, hub.home.scenes.getValue("evening")["triggers"].size())
            // Saved, the choice returns to the presses.
            runUntil { next.childFragmentManager.primaryNavigationFragment is ButtonClickPatternFragment && compose.shows("Skip") }
            compose.onNodeWithText("Skip").performClick()
            runUntil { next.childFragmentManager.primaryNavigationFragment is AllDoneFragment }
            assertEquals("Remote added", (next.childFragmentManager.primaryNavigationFragment as AllDoneFragment).binding!!.titleView.text.toString())
        }
    }

    /** An outlet's choice names its two kinds; the first tapped goes on to its instructions, which name their steps. */
    @Test
    fun theOutletChoiceNamesItsKindsAndTheFirstGoesOnToItsSteps() {
        ReturningUserStart.hub.use {
            val host = openAddFlow()
            fun current() = host.childFragmentManager.primaryNavigationFragment

            runUntil { compose.shows("Outlets") }
            compose.onNodeWithText("Outlets").performClick()
            runUntil { current() is SelectOutletProductFragment }
            val choice = current()!!.requireView()
            assertTrue(listOf("Which outlet do you want to add?", "Kaspervader outlet", "Smart outlet").all { text ->
                ArrayList<View>().also { choice.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
            (current() as SelectOutletProductFragment).binding!!.firstOption.performClick()
            runUntil { current() is InstructionsFragment }
        }
    }

    /** The home started (once a test). */
    private var home: DashboardActivity? = null

    /** The home's Add → "Add product": the add flow's activity, started as the dashboard asks; its navigation host. */
    private fun openAddFlow(): NavHostFragment {
        val dashboard = home ?: compose.startDashboard().also { home = it }
        compose.onNodeWithContentDescription("Add").performClick()
        runUntil { compose.shows("Add product") }
        compose.onNodeWithText("Add product").performClick()
        compose.waitForIdle()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(DevicesAddActivity::class.java.name, next?.component?.className)
        val add = Robolectric.buildActivity(DevicesAddActivity::class.java, next).setup().get()
        return add.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    }

    /**
     * Sensors → [kind] in the add flow [host]: past its two steps a sensor of [type] joins the hub and is found, named
     * [name] and put into [room], both read on the hub; its id.
     */
    /** A light's (bulbs and lamps) instructions, moved on to their second step, the video. */
    private fun openVideoStep(): InstructionsFragment {
        val host = openAddFlow()
        runUntil { compose.shows("Lights") }
        compose.onNodeWithText("Lights").performClick()
        runUntil { compose.shows("Bulbs and lamps") }
        compose.onNodeWithText("Bulbs and lamps").performClick()
        runUntil { host.childFragmentManager.primaryNavigationFragment is InstructionsFragment }
        val instructions = host.childFragmentManager.primaryNavigationFragment as InstructionsFragment
        runUntil { instructions.binding!!.viewPager.adapter?.itemCount == 2 }
        instructions.binding!!.skipButton.performClick()
        ShadowLooper.idleMainLooper()
        return instructions
    }

    private fun pairSensor(host: NavHostFragment, kind: String, type: String, name: String, room: String): String {
        val hub = ReturningUserStart.hub
        fun current() = host.childFragmentManager.primaryNavigationFragment
        runUntil { compose.shows("Sensors") }
        compose.onAllNodesWithText("Sensors").onLast().performClick()
        runUntil { compose.shows(kind) }
        compose.onAllNodesWithText(kind).onLast().performClick()
        runUntil { current() is InstructionsFragment }
        return joinNameAndPlace(host, 2, type, hub.home.obj("batteryPercentage" to 80), name, room)
    }

    /**
     * Past the instructions' [steps] in the add flow [host], a device of [type] with [attributes] joins the hub and is
     * found, named [name] and put into [room], both read on the hub; its id. A button with [presses] sends its three
     * presses, and its room step (a home with scenes) takes the room with Done.
     */
    private fun joinNameAndPlace(host: NavHostFragment, steps: Int, type: String, attributes: ObjectNode, name: String, room: String, presses: Boolean = false): String {
        val hub = ReturningUserStart.hub
        fun current() = host.childFragmentManager.primaryNavigationFragment
        val search = searchAfterSteps(host, steps)
        val device = hub.home.joinDevice(type, attributes)
        if (presses) (device["capabilities"] as ObjectNode).set<JsonNode>("canSend", hub.home.mapper.valueToTree(listOf("singlePress", "doublePress", "longPress")))
        val id = device["id"].asText()
        runUntil { search.binding?.buttonPositive?.text?.toString() == "Ready" }
        search.binding!!.buttonPositive.performClick()
        runUntil { current() is NameAndIconFragment }
        val naming = current() as NameAndIconFragment
        naming.binding.mainControl.setText(name)
        runUntil { naming.binding.actionButton.isEnabled }
        // The room's rows the screens behind show; the room step adds its own.
        val behind = compose.onAllNodesWithText(room).fetchSemanticsNodes().size
        naming.binding.actionButton.performClick()
        runUntil { current() is SelectRoomForProductsFragment }
        runUntil { compose.onAllNodesWithText(room).fetchSemanticsNodes().size > behind }
        compose.onAllNodesWithText(room).onLast().performClick()
        if (presses) compose.onNodeWithText("Done").performClick()
        runUntil { hub.home.devices[id]!!["room"]?.get("name")?.asText() == room }
        assertEquals(name, hub.home.devices[id]!!["attributes"]["customName"].asText())
        assertEquals(room, hub.home.devices[id]!!["room"]["name"].asText())
        return id
    }

    /** The instructions' [count] steps, skipped to the last, whose Next opens the search sheet. */
    private fun searchAfterSteps(host: NavHostFragment, count: Int): ScanForProductsDialog {
        val steps = (host.childFragmentManager.primaryNavigationFragment as InstructionsFragment).binding!!
        runUntil { steps.viewPager.adapter?.itemCount == count }
        assertEquals(count, steps.viewPager.adapter?.itemCount)
        repeat(count - 1) { steps.skipButton.performClick(); ShadowLooper.idleMainLooper() }
        runUntil { steps.nextButton.isVisible }
        assertTrue(steps.nextButton.isVisible)
        steps.nextButton.performClick()
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.fragments.filterIsInstance<ScanForProductsDialog>().single()
    }
}
