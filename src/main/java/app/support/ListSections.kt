package app.support

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import app.ui2.ActivityLogList
import app.ui2.ActivityLogRowComponents
import device.events.ActivityLogEntry
import kotlinx.datetime.TimeZone

/** Sections of the activity log sheet's list. */
object ListSections {
    /**
     * Adds a section to [scope]: its title ([titleRes]) and the [entries] under it, each with its time in the hub's
     * [timeZone].
     */
    fun addSection(scope: LazyListScope, titleRes: Int, timeZone: TimeZone, entries: List<ActivityLogEntry>) {
        scope.item { ActivityLogRowComponents.LabelRow(stringResource(titleRes)) }
        scope.item { ActivityLogList(timeZone, entries) }
    }
}
