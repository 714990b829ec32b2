package app.dashboard

/**
 * The sensor trigger edit screen's state (PageDeleteUi.DeleteButton, beside the screen's DashboardCallbacks, which
 * TriggerSetupViewModel implements over this state), under the name that screen imports it by.
 */
typealias DashboardState = app.dashboard.callbacks.SettingsPayload
