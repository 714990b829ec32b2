package app.zenvevo

/**
 * The energy zone screen's events under the names ZenveVoViewModel sends them, as its event handler
 * (MotionSensorEventHandler kind 1) reads them: close and back leave the screen, change zone picks another zone.
 */
object DeviceSettingsState {
    val Close: EnergyZoneAction = EnergyZoneAction.Close
    val ChangeZone: EnergyZoneAction = EnergyZoneAction.SelectZone
    val Back: EnergyZoneAction = EnergyZoneAction.Close
    val Help: EnergyZoneAction = EnergyZoneAction.Help
}
