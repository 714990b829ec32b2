package app.battery.actions

/**
 * The slider under the remote's picture on the battery remote's status card (SettingsComposables.BatteryStatusCard,
 * which the lowered BatteryStatusAction variant 0 calls with it): where it stands ([value]), how far it goes
 * ([range], its largest value) and whether it moves ([enabled]), as the shortcut remote's status panel has it
 * (app.lanrovik.ProgressState).
 */
class BatteryStatusModel(val value: Float, val range: Float, val enabled: Boolean)

/** [BatteryStatusModel] under the name the status card imports it by. */
typealias RemoteVisualState = BatteryStatusModel
