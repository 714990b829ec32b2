package app.dispatch

import app.trigger.ui.PickerCallbacks
import java.time.LocalTime

/** The time picked in the wake-up trigger's time picker (ActionDispatcher cfg 27): the picker's selected time. */
internal fun PickerCallbacks.onTimePicked(time: LocalTime) = setSelectedTime(time)
