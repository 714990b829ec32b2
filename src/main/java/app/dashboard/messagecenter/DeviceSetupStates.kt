package app.dashboard.messagecenter

// The device setup view model's (DeviceSetupViewModel) state types.

/**
 * The message centre's view model under the name its message actions take it by (MarkMessageReadAction,
 * MarkAllMessagesReadAction; MessageCenterFragment's messageCenterViewModel is this class).
 */
typealias MessageCenterViewModel = DeviceSetupViewModel

/** The message an event of the screen concerns (the one opened or confirmed). */
typealias MessageCenterEvent = MessageCenterItem

/** Whether the centre goes on to its next screen once a sync ends (DashboardCallback reads it after a reload). */
typealias MessageCenterNavigation = Boolean

/** The device setup screen's rows. */
sealed class DeviceUiModel {

    /** A device the setup lists, as its message-centre row. */
    data class DeviceSource(val item: MessageCenterItem) : DeviceUiModel()
}
