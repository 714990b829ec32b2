package app.rooms.dialog

import app.dialog.LambdaMarker

/**
 * The room screens' dialog state saying the room can't be deleted now because some of its devices are not
 * reachable (ActionHandler kind 4 sets it instead of offering the delete dialog).
 */
object UnreachableDevicesDialog : LambdaMarker
