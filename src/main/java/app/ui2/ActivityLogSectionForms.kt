/*
 * Renders an activity log section from an ActivityLogState, picking one body by the state's status
 * beneath a fixed title. Only the failure branch sends anything back, through the refresh action
 * of ActivityLogActions; every other branch just reads the state. The success branch walks
 * logsMap, drawing each day's key as a subheading followed by one row per entry.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.activitylog.ActivityLogState
import app.activitylog.actions.ActivityLogActions
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus

/**
 * A device's activity log as a section: the [titleRes] heading; a progress bar while it loads; on failure the
 * [emptyRes] text with Try again ([ActivityLogActions.refresh]); with no entries the [emptyRes] text; else each
 * day's entries (icon, device, what happened, time).
 */
@Composable
fun ActivityLogSection(state: ActivityLogState, actions: ActivityLogActions, titleRes: Int, emptyRes: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.Medium)) {
        TextVariant.Primary.Title(stringResource(titleRes), Modifier.padding(vertical = Dimens.Small))
        when (state.status) {
            // A null status is drawn the same as LOADING, with an indeterminate bar because no
            // progress value is given.
            ActivityLogRequestStatus.LOADING, null -> LinearProgressIndicator(Modifier.fillMaxWidth())
            ActivityLogRequestStatus.FAILURE -> {
                TextVariant.Secondary.Body(stringResource(emptyRes))
                // Failure reuses the empty-message text; the bound reference makes each tap call
                // refresh on this actions object.
                TextButton(onClick = actions::refresh) { Text(stringResource(R.string.retry_button)) }
            }
            ActivityLogRequestStatus.EMPTY_LOG -> TextVariant.Secondary.Body(stringResource(emptyRes))
            // Days come in logsMap's own iteration order and entries in each list's order; nothing
            // here sorts them.
            ActivityLogRequestStatus.SUCCESS -> state.logsMap.forEach { (day, logs) ->
                TextVariant.Secondary.Body(day, Modifier.padding(top = Dimens.Small))
                logs.forEach { log ->
                    Row(Modifier.fillMaxWidth().padding(vertical = Dimens.Small), verticalAlignment = Alignment.CenterVertically) {
                        Image(painterResource(log.iconDrawableId), contentDescription = null)
                        // Weight 1f gives this text column the leftover width, which pushes the
                        // time text to the row's end.
                        Column(Modifier.weight(1f).padding(start = Dimens.Medium)) {
                            Text(log.deviceName)
                            TextVariant.Secondary.Body(stringResource(log.valueStringRes))
                        }
                        TextVariant.Secondary.Body(log.time)
                    }
                }
            }
        }
    }
}
