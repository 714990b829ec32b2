package roomactions

/**
 * What the room screen's device grid does (ScreenSectionLambda kind 4): the room dashboard's device actions (a tap
 * toggles the device, a long tap opens its screen).
 */
internal typealias RoomActions = app.rooms.ui.DashboardActions
