/*
 * Hosts the room create and edit flow. It reads the room, edit type and room name from its intent,
 * hands the room to the room view model through submitRoomAction, and sets the nav graph's start
 * screen from the edit type, passing title, subtext and button-text arguments. A destination
 * listener, registered before any graph is set, drives the toolbar view model: the side button
 * shows only on the icon and name screen, and the back click either finishes the activity at the
 * start destination or pops one screen. A ToolbarFragment is added last.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.rooms

import app.dashboard2.DashboardToolbarViewModel

import app.devices.edit.DeviceEditParams

import windowutils.setStatusBarLight
import windowutils.setInsetsListener

import lazyutils.lazyUnsafe

import navhost.NavHostIdProvider

import app.rooms.ui.CreateRoomViewModel

import scenes.SceneListViewModel

import databinding.ActivityCreateEditRoomBinding

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.analytics.CreateRoom.CreateRoomFlowEvent.State
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.ToolbarFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitMode

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.util.UUID

@AndroidEntryPoint(AppCompatActivity::class)
class CreateEditRoomActivity : Hilt_CreateEditRoomActivity(), NavHostIdProvider {
    /**
     * Read lazily on first use and null when the extra is absent; only the edit branches cast it
     * to RoomDTO.
     */
    private val roomDto: Serializable? by lazyUnsafe { intent.getSerializableExtra(EXTRAS_ROOM_DEVICE) }
    private val editType by lazyUnsafe { intent.getStringExtra(EXTRAS_EDIT_TYPE) }
    /**
     * Passed on as the "buttonText" argument by the plain create branch only.
     */
    private val roomName by lazyUnsafe { intent.getStringExtra(EXTRAS_INITIAL_ROOM_NAME) }
    /**
     * Public and mutable, and nothing in this class assigns it; while it is null, reaching the
     * icon and name screen leaves the toolbar back click unset.
     */
    var selectedIconId: Int? = null
    private val binding: ActivityCreateEditRoomBinding by
        lazyUnsafe { ActivityCreateEditRoomBinding.inflate(layoutInflater) }
    /**
     * Although it is named for room creation, this is the toolbar view model; the listener writes
     * its side-button flag and back click.
     */
    val createRoomViewModel: DashboardToolbarViewModel by viewModels()
    private val roomEditViewModel: CreateRoomViewModel by viewModels()
    private val screenViewModel: SceneListViewModel by viewModels()

    companion object {
        /** The extras RoomIntentFactory and the navigation args fill: the room, the edit type, the button text. */
        const val EXTRAS_ROOM_DEVICE = "EXTRAS_ROOM"
        const val EXTRAS_EDIT_TYPE = "EXTRAS_EDIT_TYPE"
        const val EXTRAS_INITIAL_ROOM_NAME = "EXTRAS_EDIT_BUTTON_TEXT"

        /**
         * The static field the compiled create-room callback (SelectRoomCallback.java) reads before it launches the
         * activity - the compiled code's way to have the class initialized first; its value is not used.
         */
        const val INIT_MARKER = 0
    }

    override fun navHostFragmentId(): Int? {
        // The container id holding the NavHostFragment, looked up again in onCreate.
        return R.id.create_edit_room_nav_host_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenViewModel.bindActivity(this)
        setContentView(binding.root)

        setStatusBarLight(window, false)
        // Left and right padding stay zero; only the top and bottom insets are applied.
        setInsetsListener(binding.root) { insets ->
            binding.root.setPadding(0, insets.top, 0, insets.bottom)
        }

        (supportFragmentManager.findFragmentById(R.id.create_edit_room_nav_host_fragment) as NavHostFragment?)
            ?.let {
                val navController: NavController = it.navController
                val graph: NavGraph =
                    navController.navInflater.inflate(R.navigation.create_edit_room_nav_graph)
                // Registered before the graph is assigned, so setting the graph also reports its
                // start destination to the listener.
                navController.addOnDestinationChangedListener(destinationChangedListener)
                editType?.let {
                    // An absent or unrecognised edit type leaves the inflated graph unassigned
                    // here.
                    when (it) {
                        "EXTRAS_EDIT_TYPE_CREATE_NEW_ROOM" ->
                            navigateToCreateRoom(graph, navController, roomName = this.roomName)

                        "EXTRAS_EDIT_TYPE_CREATE_NEW_LOCAL_ROOM" ->
                            navigateToCreateRoom(graph, navController, exitToParent = false)

                        "EXTRAS_EDIT_TYPE_COLOR" -> {
                            // The cast needs the room extra to hold a RoomDTO; a missing or
                            // different value throws here.
                            roomEditViewModel.submitRoomAction(
                                DeviceEditParams(
                                    mode = CreateEditMode.EDIT_ROOM_COLOR,
                                    room = roomDto as RoomDTO,
                                    exitMode = ExitMode.EXIT_ACTIVITY,
                                    exitIntoHomeOnCompletion = ExitMode.EXIT_ACTIVITY,
                                )
                            )
                            // Color editing opens directly on the color screen with no arguments.
                            graph.setStartDestination(R.id.edit_room_color_fragment)
                            navController.graph = graph
                        }
                        "EXTRAS_EDIT_TYPE_NAME_AND_ICON" -> {
                            roomEditViewModel.submitRoomAction(
                                DeviceEditParams(
                                    mode = CreateEditMode.EDIT_ROOM_ICON_AND_NAME,
                                    room = roomDto as RoomDTO,
                                    exitMode = ExitMode.EXIT_ACTIVITY,
                                    exitIntoHomeOnCompletion = ExitMode.EXIT_ACTIVITY,
                                ),
                            )
                            // The icon and name screen is the start destination and is then pushed
                            // again with arguments. This leaves two back-stack entries with the
                            // same id, and because setToolbarButtonVisible compares ids, back on
                            // the pushed copy finishes the activity rather than popping.
                            graph.setStartDestination(R.id.edit_room_icon_name_fragment)
                            navController.graph = graph
                            val args =
                                bundleOf(
                                    "title" to getString(R.string.room_confirmation_edit_success),
                                    "subtext" to getString(R.string.sidebar_room_select_devices_message),
                                    "buttonText" to null,
                                )
                            navController.navigate(R.id.edit_room_icon_name_fragment, args, null, null)
                        }
                        else -> {}
                    }
                }
            }

        // Runs after navigation setup; with allowStateLoss false the commit throws if the state
        // has already been saved.
        supportFragmentManager.commit(allowStateLoss = false) {
            add(R.id.toolbar_fragment, ToolbarFragment())
        }
    }

    /**
     * A property initializer, so it is built during construction, before onCreate registers it,
     * even though it is written below.
     */
    private val destinationChangedListener:
        NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            createRoomViewModel.showToolbarSideButton =
                destination.id == R.id.edit_room_icon_name_fragment
            // On the icon and name screen the back click is set only once selectedIconId is
            // non-null; on every other destination it is always set.
            if (destination.id == R.id.edit_room_icon_name_fragment) {
                selectedIconId?.let {
                    setToolbarButtonVisible(controller, destination.id, true)
                }
            } else {
                setToolbarButtonVisible(controller, destination.id, true)
            }
        }

    /**
     * Shows the toolbar's back button on [destinationId], or hides it: at the graph's start
     * destination it closes the activity, further in it goes one screen back.
     */
    private fun setToolbarButtonVisible(controller: NavController, destinationId: Int, visible: Boolean) {
        // Example: with edit_room_icon_name_fragment as start destination, a click there calls
        // finish(), while on edit_room_color_fragment it pops one entry.
        createRoomViewModel.setNavigationClickListener(
            when {
                !visible -> null
                controller.graph.startDestinationId == destinationId -> View.OnClickListener { finish() }
                else -> View.OnClickListener { controller.popBackStack() }
            }
        )
    }

    private fun navigateToCreateRoom(
        graph: NavGraph,
        navController: NavController,
        exitToParent: Boolean = true,
        roomName: String? = null,
    ) {
        // Logs the SelectName state first, since the flow opens on the name screen.
        roomEditViewModel.logFlowState(State.SelectName)
        // A new room with a random UUID id, an empty name and no color or icon; confirming
        // navigates on to the color screen because of NAVIGATE_TO.
        roomEditViewModel.submitRoomAction(
            DeviceEditParams(
                mode = CreateEditMode.CREATE_NEW_ROOM,
                room =
                    RoomDTO(
                        id = UUID.randomUUID().toString(),
                        name = "",
                        color = null,
                        icon = null,
                    ),
                exitToParent = exitToParent,
                confirmMode = ConfirmMode.NAVIGATE_TO,
                confirmDestinationId = R.id.edit_room_color_fragment,
            ),
        )
        // As in the name and icon edit, the start screen is pushed a second time, here with the
        // create-success title and roomName as button text.
        graph.setStartDestination(R.id.edit_room_icon_name_fragment)
        navController.graph = graph
        val args =
            bundleOf(
                "title" to getString(R.string.sidebar_room_create_success),
                "subtext" to getString(R.string.sidebar_room_select_devices_message),
                "buttonText" to roomName,
            )
        navController.navigate(R.id.edit_room_icon_name_fragment, args, null, null)
    }
}
