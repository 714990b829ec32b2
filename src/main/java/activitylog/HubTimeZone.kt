package activitylog

/**
 * The state a push settings screen re-reads its settings for (PushSettingsPresenter.applyDeviceState /
 * observeDevice, SettingsPayload.notificationPermissionStatus): the sensor device its subclass observes
 * (a BatteryDevice: the open/close and water leak sensors' view models) or, in DashboardLambda's form, the
 * hub's time zone (kotlinx.datetime.TimeZone, as ActivityLogUiState2 has it). Their one common type.
 */
typealias HubTimeZone = Any
