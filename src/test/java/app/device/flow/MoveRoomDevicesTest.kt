/*
 * Builds a hub repository on a simulated Wi-Fi network and opens a connection to a HubStandIn with
 * a granted token. It then drives RoomItemsSource.observeRoomItems, collecting each flow with
 * toList so every emitted status is checked in order. The first test wraps the home's devices as
 * Device objects and links set members before moving them. The second wires ConstraintLinker,
 * RoomViewModel and a ManageRoomActivity so the move runs from MoveDevicesRoomUpdater.onDone. The
 * third uses a repository that never connected.
 */
package app.device.flow

import android.content.Context
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.core2.ConstraintLinker
import app.data.storage.UserPreferencesStore
import app.dialog.ManageRoomNavigator
import app.home3.ConfigPreferences
import app.rooms.state.MoveDevicesRoomUpdater
import app.rooms.ui.RoomViewModel
import app.ui.compose5.onDone
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.rooms.manage.ManageRoomActivity
import com.selravik.system2.legacy_app.screens.dashboard.rooms.manage.ManageRoomFragment
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.ConnectStatus
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import endpoints.ServerEndpoints
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.hubRepository
import testing.onNetwork
import testing.runUntil
import testing.startedIdle

/**
 * Moving devices into a room on the hub (the stand-in) through the room items source and the hub repository as the app
 * wires them: a device in a set brings its set along (Loading, then Success(true)); a room the hub doesn't know ends in
 * Error; with no connected hub there is only Error. The move screen's Done moves only the devices it was opened with.
 */
@RunWith(AppProcessRunner::class)
class MoveRoomDevicesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These core preferences hold the hub token that each test stores before the connection is
     * opened.
     */
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun devicesAndTheirSetsMoveIntoTheRoomOnTheHub() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            home.createRoom(home.obj("id" to "kitchen", "name" to "Kitchen", "icon" to "rooms_kitchen"))
            // Each device is added with no room, which is why the untouched floor lamp still
            // reports null at the end.
            val desk = home.addDevice("light", "Desk lamp", home.obj("isOn" to true), null)["id"].asText()
            val left = home.addDevice("light", "Left spot", home.obj("isOn" to true), null)["id"].asText()
            val right = home.addDevice("light", "Right spot", home.obj("isOn" to true), null)["id"].asText()
            val other = home.addDevice("light", "Floor lamp", home.obj("isOn" to true), null)["id"].asText()
            home.createDeviceSet(home.obj("id" to "spots", "name" to "Spots", "icon" to "lighting_spot"))
            // Only the left and right spots form the set; the desk lamp and floor lamp stay
            // outside it.
            home.configureDeviceSet("spots", listOf(left, right), null)

            val config = HubConfig("Home", HubStandIn.ADDRESS, hub.port, home.hubId)
            // The token is stored under the config's uuid before the repository is built and the
            // connection opened.
            preferences.setTokenForHub(config.uuid, hub.grantToken("Tester"))
            val repository = repository()
            val items = repository.createConnection(config, config.address, config.address, config.address, config.port, false)
            assertTrue(repository.openConnection(items) is ConnectStatus.Success)

            // The home's devices, a set's members grouped on each member as the device repository does.
            val devices = repository.legacyHomeState.value!!.devices.map { Device(it) }.associateBy { it.id }
            val spots = devices.values.filter { it.deviceSet?.id == "spots" }
            // Each spot is given the full member list, so moving one member can bring the rest of
            // its set along.
            spots.forEach { it.updateDeviceSetDevices(spots) }
            val source = RoomItemsSource(repository)

            // Only the desk lamp and the left spot are passed in. The right spot must reach the
            // kitchen through its set.
            val moved = source.observeRoomItems("kitchen", listOf(devices[desk], devices[left])).toList()
            // toList returns only when the flow completes, so this is the full sequence: Loading,
            // then Success.
            assertEquals(listOf("Loading", "Success"), moved.map { it!!::class.simpleName })
            assertEquals(true, (moved.last() as ResourceStatus<*>).data)
            fun roomOf(id: String) = home.devices[id]!!["room"]?.get("id")?.asText()
            // Expected: the desk lamp and both spots are in the kitchen, and the floor lamp still
            // has no room.
            assertEquals(listOf("kitchen", "kitchen", "kitchen", null), listOf(desk, left, right, other).map(::roomOf))

            val failed = source.observeRoomItems("no-such-room", listOf(devices[other])).toList()
            // An unknown room id gives Loading then Error, and the floor lamp's room is left
            // unchanged.
            assertEquals(listOf("Loading", "Error"), failed.map { it!!::class.simpleName })
            assertEquals(null, roomOf(other))
            items.ws.stop()
        }
    }

    @Test
    fun theMoveScreensDoneMovesOnlyTheDevicesItWasOpenedWith() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            // The hub's home starts with exactly one room, which single() enforces; that room is
            // the living room the screen opens from.
            val living = home.rooms.keys.single()
            home.createRoom(home.obj("id" to "kitchen", "name" to "Kitchen", "icon" to "rooms_kitchen"))
            // idOf finds a device by its custom name and fails unless exactly one device carries
            // that name.
            fun idOf(name: String) = home.devices.values.single { it["attributes"]["customName"].asText() == name }["id"].asText()
            val config = HubConfig("Home", HubStandIn.ADDRESS, hub.port, home.hubId)
            preferences.setTokenForHub(config.uuid, hub.grantToken("Tester"))
            val repository = repository()
            val items = repository.createConnection(config, config.address, config.address, config.address, config.port, false)
            assertTrue(repository.openConnection(items) is ConnectStatus.Success)

            // The move screen opened from the living room with its ceiling lamp chosen: its view model over the home's rooms
            // and devices (ConstraintLinker's rooms form) and the room items source; the kitchen, the only other room, is chosen.
            val state = repository.legacyHomeState.value!!
            val endpoints = ServerEndpoints(ConfigPreferences(UserPreferencesStore(app.getSharedPreferences("user", Context.MODE_PRIVATE))))
            val rooms = ConstraintLinker(app, endpoints, MutableStateFlow(state.rooms), flowOf(state.devices.map { Device(it) }))
            // devicesId is a bracketed list written as a string, here holding only the ceiling
            // lamp's id.
            val arguments = SavedStateHandle(mapOf("roomId" to living, "devicesId" to "[${idOf("Ceiling lamp")}]"))
            val viewModel = RoomViewModel(arguments, rooms, RoomItemsSource(repository))
            // The activity is built and set up so its nav host holds the ManageRoomFragment the
            // navigator needs.
            val activity = Robolectric.buildActivity(ManageRoomActivity::class.java).setup().get()
            // onDone is only reached after the view model has settled its destination on the
            // kitchen, so the move has a target room.
            runUntil { viewModel.uiState.value.destinationRoom == "kitchen" }
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_action_runner_illegal_argument_exception) as NavHostFragment
            val navigator = ManageRoomNavigator(host.childFragmentManager.primaryNavigationFragment as ManageRoomFragment, NavHostController(activity))

            MoveDevicesRoomUpdater(navigator, viewModel).onDone()
            // The move's outcome is read from the view model's movementResult, polled until it
            // becomes Success.
            runUntil { viewModel.uiState.value.movementResult is ResourceStatus.Success }
            fun roomOf(name: String) = home.devices[idOf(name)]!!["room"]?.get("id")?.asText()
            // Only the ceiling lamp moved; the floor lamp, in the same starting room, stayed in
            // the living room.
            assertEquals(listOf("kitchen", living), listOf(roomOf("Ceiling lamp"), roomOf("Floor lamp")))
            items.ws.stop()
        }
    }

    @Test
    fun withNoConnectedHubTheMoveIsOnlyAnError() = runBlocking<Unit> {
        // Nothing calls openConnection on this repository, so there is no active hub connection.
        val result = RoomItemsSource(repository()).observeRoomItems("kitchen", emptyList()).toList()
        // The flow emits a single Error with no Loading before it, which the one-element list
        // checks.
        assertEquals(listOf("Not connected to hub"), result.map { (it as ResourceStatus.Error<*>).message })
    }

    // On Wi-Fi, as the hub repository's network callback needs it to keep the connection.
    private suspend fun repository() = app.hubRepository(app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences).startedIdle()
}
