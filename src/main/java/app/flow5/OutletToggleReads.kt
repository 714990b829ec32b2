package app.flow5

import app.device.model.Outlet
import app.rooms.model.Room

/** The outlet's room, under the name the outlet toggle (SceneRefreshRoutine) sends its room action for. */
internal val Outlet.roomAppScene: Room? get() = room
