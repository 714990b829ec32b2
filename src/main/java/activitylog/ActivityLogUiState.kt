package activitylog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import device.events.ActivityLogEntry

/** Which part of a loaded activity log a list shows (LoadedActivityLog's sections, or every entry). */
enum class ActivityLogSelection {
    Today, Yesterday, Earlier, All;

    fun entries(log: LoadedActivityLog): List<ActivityLogEntry> = when (this) {
        Today -> log.today
        Yesterday -> log.yesterday
        Earlier -> log.earlier
        All -> log.activities
    }
}

/**
 * The activity log sheet's state (StudioComposable kind 6): the log's content (loading, loaded or
 * failed, as the sensor screens keep it) and the part of it the sheet lists.
 */
data class ActivityLogUiState(
    val content: DeviceTag,
    val selection: ActivityLogSelection = ActivityLogSelection.All,
)

/** The modifiers of the activity log rows' parts (StudioComposable kind 7: the time text fills its column). */
object ActivityLogSlots {
    val entryText: Modifier = Modifier.fillMaxWidth()
}
