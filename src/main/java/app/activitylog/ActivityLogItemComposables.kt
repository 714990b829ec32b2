/*
 * Each of the three singleton subclasses carries one composable lambda, run in a LazyItemScope to
 * draw a single list row: a header label, a divider, or a no-entries label. The private
 * constructor keeps this set of rows fixed.
 */
package app.activitylog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui2.ActivityLogRowComponents
import com.selravik.system2.legacy_app.R

/**
 * Composable item contents used in the activity log list.
 */
sealed class ActivityLogItemComposables private constructor(val invoke: @Composable LazyItemScope.() -> Unit) {
    object HEADER : ActivityLogItemComposables({
        ActivityLogRowComponents.LabelRow(stringResource(R.string.activity_log_entries_found))
    })

    object DIVIDER : ActivityLogItemComposables({
        ActivityLogRowComponents.Divider()
    })

    object EMPTY_MESSAGE : ActivityLogItemComposables({
        ActivityLogRowComponents.LabelRow(stringResource(R.string.no_entries_found))
    })
}
