/*
 * Holds the immutable UI state of the trigger editor; updates replace it with a copy instead of
 * changing it. The secondary constructor builds the starting state: all seven weekdays, no
 * description, the THIRTY fade value, the current wall-clock time, a valid trigger, no remove
 * button, not editing and the dialog hidden.
 */
package app.trigger.ui

import app.ui2.DialogState
import ui.text.DynamicString
import ui.text.Empty
import ui.text.GroupTitle
import com.selravik.system2.legacy_app.screens.scenes.wakeup.item.Fade
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZonedDateTime

data class SceneState(
    val sceneName: String,
    val weekdays: List<DayOfWeek>,
    val title: GroupTitle,
    val description: GroupTitle?,
    val fade: Long,
    val selectedTime: LocalTime,
    val triggerValid: Boolean,
    val showRemoveButton: Boolean,
    val editing: Boolean,
    val dialogState: DialogState,
    /** Whether the error notice of a failed save or reload is open. */
    val status: SceneDialogState = SceneDialogState.Closed
) {
    /**
     * A null title becomes Empty. selectedTime is taken from the system default zone when the
     * object is built, so two instances made a moment apart can differ.
     */
    constructor(title: DynamicString?) : this (
        "",
        listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY
        ),
        title ?: Empty,
        null,
        Fade.THIRTY.value,
        ZonedDateTime.now().toLocalTime(),
        true,
        false,
        false,
        SettingsDialogHost.HIDDEN
    )

    /** The defaults for a new trigger with no title (the wake-up time step's first state, DeviceConfigViewModel). */
    constructor() : this(null)

    /**
     * status is left out of this string, so two states that differ only in status print the same.
     * The data class equality still compares status.
     */
    override fun toString(): String =
        "State(sceneName=$sceneName, weekdays=$weekdays, title=$title, description=$description, fade=$fade" +
            ", selectedTime=$selectedTime, triggerValid=$triggerValid, showRemoveButton=$showRemoveButton" +
            ", editing=$editing, dialogState=$dialogState)"
}
