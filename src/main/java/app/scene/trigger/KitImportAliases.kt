package app.scene.trigger

// Names imported under this package (app.ui2's ScreenComponents: the scene's trigger list, EventList), as type
// aliases of the trigger kinds they name. EventList draws each of TriggerInfo's six kinds by what its row reads: the
// click-pattern trigger (device, pattern, button: ControllerTrigger, under its ContactState import), two sensor rows
// with a fixed subtitle (motion and water sensor), the sensor row with an opened/closed label (the open/close
// sensor), the sun row (offset, days, sunset or sunrise) and the time row (time, days).

/** The motion sensor's trigger row (its device's name and icon, a fixed subtitle). */
typealias SceneTriggerInfo = MotionSensorTrigger

/** The water sensor's trigger row (its device's name and icon, a fixed subtitle). */
typealias ShortcutTriggerInfo = WaterSensorTrigger

/** The open/close sensor's trigger row: its label says whether the trigger is the opening or the closing. */
typealias ControllerTriggerInfo = OpenCloseSensorTrigger

/** The sunset or sunrise trigger's row. */
typealias SunTriggerInfo = SunsetSunriseTrigger

/** The time of day trigger's row. */
typealias TimeTriggerInfo = TimeTrigger

/** Which sun event a sun trigger follows (Sunset, Sunrise). */
typealias SunEvent = com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType

/** A numbered button of a remote or shortcut button (the channel of a multi-button device). */
typealias ChannelIndex = IndexedTrigger
