package app.trigger.ui

import java.time.DayOfWeek
import java.time.LocalTime

/**
 * What the wake-up time trigger screen calls on its view model: the picked weekday and time,
 * editing and validity flags, the dialog, back and save.
 */
interface PickerCallbacks {
    fun setEditing(editing: Boolean)

    fun setDay(day: DayOfWeek)

    fun setSelectedTime(time: LocalTime)

    fun setTriggerValid(valid: Boolean)

    fun dismissDialog()

    fun onBack()

    fun reloadScene()

    fun save()

    fun emitNavigateBack()

    /** Asks before the edited trigger is deleted (the schedule screen's Remove button). */
    fun removeTrigger()

    /** Opens the time picker dialog (the schedule screen's time field). */
    fun showTimePicker()
}
