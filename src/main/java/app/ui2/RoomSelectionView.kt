/*
 * Renders a room-picking screen for device setup in Jetpack Compose. RoomSelectionScreen collects
 * the room list and the current status from DeviceListViewModel as Compose state and hooks the
 * system back press. It then hands plain values and callbacks to RoomSelectionContent, which draws
 * an explanatory card, one selectable card per room with a check mark on the selected one, and an
 * add-room card below the list. The isShortcutMode flag switches the title, the subtitle, the
 * action label and whether the action does anything. TopBar is a separate helper that builds a
 * scaffold with a back icon, an action card and a single header item.
 */
package app.ui2

import com.selravik.system2.R
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.data.model.dto.room.RoomDTO
import app.devices.onboarding.DeviceListViewModel
import app.devices.onboarding.DeviceSetupActions

abstract class RoomSelectionView {

    abstract fun findViewById(id: Int): View

    abstract fun canNavigateBack(): Boolean

    companion object {

        /**
         * Stateful wrapper: everything RoomSelectionContent needs is read here, so the content
         * function itself takes only values and callbacks.
         */
        @JvmStatic
        @Composable
        fun RoomSelectionScreen(
            actions: DeviceSetupActions,
            viewModel: DeviceListViewModel,
            onBackClicked: () -> Unit,
            onRoomClicked: (RoomDTO?) -> Unit,
            onCreateRoomClicked: () -> Unit,
            onDoneClicked: () -> Unit,
            isShortcutMode: Boolean
        ) {

            // The list starts empty until devices emits. Until then the first frames show only the
            // explanatory card and the add-room card.
            val rooms by viewModel.devices.collectAsState(emptyList())
            // The status starts as null, so no room is marked as selected before status emits.
            // Only the id of the emitted value is passed on.
            val selectedRoomId by viewModel.status.collectAsState(null)

            // Routes the system back press to the same callback as the on-screen back button, so
            // both leave the screen the same way.
            BackHandler(onBack = onBackClicked)

            // onRoomClicked accepts a nullable RoomDTO. Kotlin allows it where a (RoomDTO) -> Unit
            // is expected, because a function that takes a nullable parameter also accepts
            // non-null values.
            RoomSelectionContent(
                selectedRoomId = selectedRoomId?.id,
                rooms = rooms,
                onBackClicked = onBackClicked,
                onRoomClicked = onRoomClicked,
                onCreateRoomClicked = onCreateRoomClicked,
                onDoneClicked = onDoneClicked,
                isShortcutMode = isShortcutMode
            )
        }

        @JvmStatic
        @Composable
        fun RoomSelectionContent(
            selectedRoomId: String?,
            rooms: List<RoomDTO>,
            onBackClicked: () -> Unit,
            onRoomClicked: (RoomDTO) -> Unit,
            onCreateRoomClicked: () -> Unit,
            onDoneClicked: () -> Unit,
            isShortcutMode: Boolean
        ) {
            // Remembered across recompositions, so the scroll position survives when the rooms or
            // the selection change.
            val listState = rememberLazyListState()
            // scope kept for the screen content
            val coroutineScope = rememberCoroutineScope()

            AppTheme {
                // Each row's focus handler clears focus through this one manager, which is read
                // from the composition inside the theme.
                val focusManager = androidx.compose.ui.platform.LocalFocusManager.current

                // With isShortcutMode true, the scaffold gets the select-room title and
                // description, a done label, and an enabled action wired to onDoneClicked. With
                // false, it gets the new-devices title, the select-room subtitle, and a next-step
                // label on a disabled action.
                ContentScaffold(
                    titleId = if (isShortcutMode) {
                        R.string.create_shortcuts_select_room_title
                    } else {
                        R.string.create_shortcuts_new_devices_title
                    },
                    subtitleId = if (isShortcutMode) {
                        R.string.create_shortcuts_select_room_desc
                    } else {
                        R.string.create_shortcuts_select_room_subtitle
                    },
                    actionLabel = KotlinLocale.getInstance().translate(
                        if (isShortcutMode) {
                            R.string.general_done
                        } else {
                            R.string.general_next_step
                        }
                    ),
                    actionEnabled = isShortcutMode,
                    onActionClick = if (isShortcutMode) {
                        onDoneClicked
                    } else {
                        { }
                    },
                    onBackClicked = onBackClicked
                ) {
                    SetupGradient {
                        // weight(1f) gives the list the space left over after the add-room card
                        // that follows it in the same scope, which keeps that card below the
                        // scrolling rooms.
                        LazyColumn(
                            modifier = Modifier
                                .padding(all = 16.dp)
                                .weight(1.0f),
                            state = listState
                        ) {
                            // The fixed key "rooms" marks the explanatory card at the top of the
                            // list. It is not a room entry and has no click handler.
                            item("rooms") {
                                // Whenever this row gains focus, focus is cleared at once with
                                // force = true, so the row does not keep focus. Every room row
                                // below repeats the same handler.
                                FocusableRow(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    focusModifier = 0,
                                    onFocusEvent = {
                                        if (it.isFocused) {
                                            focusManager.clearFocus(
                                                force = true
                                            )
                                        }
                                    },
                                    shape = RectangleShape
                                ) {
                                    MainCard(
                                        label = KotlinLocale.getInstance().translate(
                                            R.string.flow_availability_select_explain
                                        ),
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        buttonHeight = UILayoutConfig.BUTTON_HEIGHT_DP_MEDIUM
                                    )
                                }
                            }
                            // Adds one entry per room, in list order. With an empty list, only the
                            // explanatory card appears above the add-room card.
                            items(rooms) { room ->
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    contentAlignment = Alignment.CenterStart
                                ) {
                                    FocusableRow(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        focusModifier = 0,
                                        onFocusEvent = {
                                            if (it.isFocused) {
                                                focusManager.clearFocus(
                                                    force = true
                                                )
                                            }
                                        },
                                        shape = RectangleShape
                                    ) {
                                        // A card is active when its room id equals selectedRoomId.
                                        // Tapping it only forwards the room to onRoomClicked; the
                                        // highlight moves only when the view model emits a new
                                        // status whose id matches another room.
                                        MainCard(
                                            label = room.roomName,
                                            isActive = (selectedRoomId == room.id),
                                            modifier = Modifier
                                                .fillMaxWidth(),
                                            buttonHeight = UILayoutConfig.BUTTON_HEIGHT_DP_MEDIUM,
                                            onClick = {
                                                onRoomClicked.invoke(room)
                                            }
                                        )
                                    }
                                    // The check mark is drawn over the card at its end edge,
                                    // padded by 16dp, 24dp in size and tinted with blue_default.
                                    // It appears on the row whose id matches the selection.
                                    if (selectedRoomId != null) {
                                        if (selectedRoomId == room.id) {
                                            Image(
                                                imageVector = Icons.Filled.Check,
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .padding(all = 16.dp)
                                                    .size(size = 24.dp)
                                                    .align(Alignment.CenterEnd),
                                                colorFilter = ColorFilter.tint(
                                                    color = colorResource(
                                                        R.color.blue_default
                                                    )
                                                )
                                            )
                                        }
                                    } else if (selectedRoomId == room.id) {
                                        Image(
                                            imageVector = Icons.Filled.Check,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .padding(all = 16.dp)
                                                .size(size = 24.dp)
                                                .align(Alignment.CenterEnd),
                                            colorFilter = ColorFilter.tint(
                                                color = colorResource(
                                                    R.color.blue_default
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // This card sits outside the LazyColumn, so it stays in place while the
                        // rooms scroll. It uses BUTTON_HEIGHT_DP rather than the medium height
                        // used by the list rows.
                        MainCard(
                            label = KotlinLocale.getInstance().translate(R.string.general_tap_to_add_room),
                            modifier = Modifier
                                .padding(all = 16.dp)
                                .fillMaxWidth(),
                            buttonHeight = UILayoutConfig.BUTTON_HEIGHT_DP,
                            onClick = onCreateRoomClicked
                        )
                    }
                }
            }
        }

        /**
         * Builds a scaffold with a back icon, an action card labelled actionLabel, and one
         * ContentHeader item. Callers pass titleId, title and subtitle directly; none of
         * RoomSelectionContent's mode logic applies here.
         */
        @JvmStatic
        @Composable
        fun TopBar(
            titleId: Int,
            title: String,
            subtitle: String,
            actionLabel: String,
            onBack: () -> Unit,
            onClick: () -> Unit
        ) {
            ContentScaffold(
                navigationIcon = {
                    AppNavigationBackIcon(onBack = onBack)
                },
                actionIcon = {
                    MainCard(
                        label = actionLabel,
                        onClick = onClick
                    )
                }
            ) {
                // The header is the only entry in the scaffold's content; onClick is wired to the
                // action card, not to this item.
                item {
                    ContentHeader(
                        titleId = titleId,
                        title = title,
                        description = subtitle
                    )
                }
            }
        }
    }
}
