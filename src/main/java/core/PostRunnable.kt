package core

/** The list scroll posted after a layout change (app.instructions.ScrollBehavior) under the name MoveDeviceToRoomFragment imports. */
typealias PostRunnable = app.instructions.ScrollBehavior
