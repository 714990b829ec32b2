package app.rooms.removal

import android.app.Activity
import app.dialog.ManageRoomNavigator

/**
 * The room devices' removal flow's closing action (RoomDetailCallback kind 19): the flow's navigator, whose dialog is
 * cleared first, and the activity hosting the flow, which is finished then.
 */
class RoomDeviceRemovalAction(val viewModel: ManageRoomNavigator, val host: Activity)
