package app.help.offline

/**
 * The offline help screen's contact action over a navigation controller (route renleVel of the manage-room flow,
 * RoomScreenContent kind 4): help.OfflineHelpAction, under the name the flow builds it by.
 */
typealias RenleVel = help.OfflineHelpAction
