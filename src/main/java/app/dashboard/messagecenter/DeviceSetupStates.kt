package app.dashboard.messagecenter

// The device setup view model's (DeviceSetupViewModel) state types.

/**
 * The message centre's view model under the name its message actions take it by (MarkMessageReadAction,
 * MarkAllMessagesReadAction; MessageCenterFragment's messageCenterViewModel is this class).
 */
typealias MessageCenterViewModel = DeviceSetupViewModel

/**
 * The centre's event flag: whether it asks for the push permission (MessageCenterLoader combines it into the state's
 * shouldAskForPermission slot, ControlStatusCollector pairs it with Control Anywhere's flag).
 */
typealias MessageCenterEvent = Boolean

/** Whether the centre goes on to its next screen once a sync ends (DashboardCallback reads it after a reload). */
typealias MessageCenterNavigation = Boolean

/** The device setup screen's rows. */
sealed class DeviceUiModel {

    /** A device the setup lists, as its message-centre row. */
    data class DeviceSource(val item: MessageCenterItem) : DeviceUiModel()
}
