@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kotlin.math.roundToInt
import device.events.ActivityLogEntry
import device.events.CloseEvent
import device.events.OpenEvent
import device.events.WaterLeakDetectedEvent
import activitylog.ActivityLogTags
import activitylog.DeviceTag
import activitylog.HubSyncFailure
import activitylog.LoadedActivityLog
import activitylog.LoadingActivityLog
import app.components.DividerOrientation
import app.time.TimeZone
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.lambdas2.ComposeVariants

abstract class ActivityLogComposables {
    /** The activity log pieces StudioComposable's sheet (kind 6) and entry rows (kind 7) call. */
    companion object {
        /**
         * The activity log's body in [modifier] for the Java caller (ModifierComposeLambda kind 3: changed and default
         * flags, then the composer) while its entries load: the loading animation.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ActivityLogContent(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier) =
            androidx.compose.runtime.invokeComposable(composer) { Column(modifier) { ActivityLogLoadingState() } }

        /**
         * The activity log's summary in [modifier] for the Java caller (ModifierComposeLambda's other kinds) when the
         * log holds no entries: the empty-log message.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ActivityLogSummary(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier) =
            androidx.compose.runtime.invokeComposable(composer) { Column(modifier) { ActivityLogEmptyState() } }

        /** [app.ui2.ActivityLogItemEntry] for the lowered Java rows that name it through the class (ComposableRenderer). */
        @Composable
        @JvmStatic
        fun ActivityLogItemEntry(activityLog: ActivityLogEntry) = app.ui2.ActivityLogItemEntry(activityLog)

        /** [app.ui2.ActivityLogList] for the lowered Java screens that name it through the class. */
        @Composable
        @JvmStatic
        fun ActivityLogList(hubTimeZone: TimeZone, activityLogs: List<ActivityLogEntry>) =
            app.ui2.ActivityLogList(hubTimeZone, activityLogs)

        /**
         * The settings activity log's body for its request [status] (app.dashboard.ui.ComposeContentLambda's default
         * kind redraws it): loading, the failure with a retry ([onRetry]), the empty log, or the logs by day
         * ([logsMap]: day -> its logs, each a row with its icon, device name, what happened and when); [onClose] is
         * the button under the log.
         */
        @Composable
        @JvmStatic
        fun ActivityLogStatus(
            status: com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus?,
            logsMap: Map<String, List<com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLog>>,
            onRetry: () -> Unit,
            onClose: () -> Unit,
        ) {
            Column(Modifier.fillMaxWidth()) {
                when (status) {
                    com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus.FAILURE -> {
                        ActivityLogErrorState()
                        StudioButton(text = stringResource(com.selravik.system2.R.string.hub_onboarding_try_again), onClick = onRetry)
                    }
                    com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus.EMPTY_LOG ->
                        ActivityLogEmptyState()
                    com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus.SUCCESS ->
                        logsMap.forEach { (day, logs) ->
                            AppText(text = day, color = appColors().textSecondary)
                            logs.forEach { log ->
                                Row(Modifier.fillMaxWidth().padding(vertical = Dimens.spaceXSmall), verticalAlignment = Alignment.CenterVertically) {
                                    Image(painterResource(log.iconDrawableId), contentDescription = null)
                                    Column(Modifier.weight(1f).padding(start = Dimens.spaceSmall)) {
                                        AppText(text = log.deviceName)
                                        AppText(text = stringResource(log.valueStringRes), color = appColors().textSecondary)
                                    }
                                    AppText(text = log.time, color = appColors().textSecondary)
                                }
                            }
                        }
                    else -> ActivityLogLoadingState()
                }
                StudioButton(text = stringResource(com.selravik.system2.R.string.button_close), onClick = onClose)
            }
        }

        /** The entry's title: what happened (opened, closed, water leak). */
        @JvmStatic
        fun titleRes(entry: ActivityLogEntry): Int = labelResId(entry)

        /** When the entry happened, written in [format]'s time zone. */
        @JvmStatic
        fun timeText(entry: ActivityLogEntry, format: app.time.TimeFormat, composer: androidx.compose.runtime.Composer): String =
            androidx.compose.runtime.invokeComposableForResult(composer) { formattedTimestamp(entry, format.timeZone) }

        /**
         * The [selection]'s entries of [content], one row each (StudioComposable kind 7: icon, title,
         * time); a tap on a row calls [onEntryClick] (the sheet's owner opens the whole log).
         */
        @JvmStatic
        fun addItems(
            selection: activitylog.ActivityLogSelection,
            content: LoadedActivityLog,
            onEntryClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = androidx.compose.runtime.invokeComposable(composer) {
            val format = app.time.TimeFormat(content.timeZone)
            Column(Modifier.fillMaxWidth()) {
                selection.entries(content).forEach { entry ->
                    Box(Modifier.fillMaxWidth().clickable(onClick = onEntryClick)) {
                        app.ui.overlay.StudioComposable(7, entry, format)
                            .invoke(Unit, androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }
}

@Composable
fun ActivityLogItemEntry(
    /** The activity log entry to display*/
    activityLog: ActivityLogEntry
) {
    // Open entries get a filled dot, close entries an outlined ring, and leaks a warning icon,
    // placed before the label in each row.
    when (activityLog) {
        is OpenEvent -> ActivityLogSpacer()
        is CloseEvent -> ActivityLogIcon()
        is WaterLeakDetectedEvent -> ActivityLogWarningIcon()
    }
}

@Composable
fun ActivityLogList(
    /** The hub time zone used for the timestamps*/
    hubTimeZone: TimeZone,
    /** The list of activity log entries to display*/
    activityLogs: List<ActivityLogEntry>
) {
    activityLogs.forEachIndexed { index, entry ->
        Row(
            modifier = Modifier.padding(
                start = Dimens.spaceLarge,
                top = Dimens.spaceSmall,
                end = Dimens.spaceLarge
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActivityLogItemEntry(entry)
            ComposeVariants.Regular.bodyText(
                text = stringResource(labelResId(entry)),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(top = Dimens.spaceXXSmall, end = Dimens.spaceSmall, bottom = Dimens.spaceXXSmall)
            )
            Text(
                text = formattedTimestamp(entry, hubTimeZone),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
                    .padding(top = Dimens.spaceXXSmall, bottom = Dimens.spaceXXSmall),
                color = appColors().textSecondary,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.textStyles.caption
            )
        }
        // Compared by position, so a divider follows every entry but the last one. An empty
        // list never runs this body.
        if (index != activityLogs.lastIndex) {
            AppDivider(
                modifier = Modifier.padding(
                    start = Dimens.spaceLarge,
                    top = Dimens.spaceSmall,
                    end = Dimens.spaceLarge
                ),
                orientation = DividerOrientation.Horizontal
            )
        }
    }
}

@Composable
fun ActivityLogContent(
    /** The hub time zone used for the timestamps*/
    hubTimeZone: TimeZone,
    /** The activity log state*/
    activityLogState: DeviceTag,
    /** The action to open the activity log sheet*/
    openSheetAction: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(appColors().background)
            .padding(top = Dimens.spaceSmall)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ComposeVariants.Emphasized.labelText(
                text = stringResource(2132017162),
                modifier = Modifier
                    .padding(
                        start = Dimens.spaceLarge,
                        top = Dimens.spaceXSmall,
                        end = Dimens.spaceLarge,
                        bottom = Dimens.spaceLarge
                    )
                    .align(Alignment.CenterVertically),
                tag = ActivityLogTags.Title
            )

            // The link to open the sheet appears only for a loaded, non-empty log; the loading,
            // failure and empty states have nothing to open.
            if (activityLogState is LoadedActivityLog && activityLogState.activities.isNotEmpty()) {
                ComposeVariants.Regular.labelText(
                    text = stringResource(2132021062),
                    modifier = Modifier
                        .padding(horizontal = Dimens.spaceLarge)
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = openSheetAction),
                    tag = ActivityLogTags.OpenSheet
                )
            }
        }

        AppDivider(
            modifier = Modifier.padding(start = Dimens.spaceLarge, end = Dimens.spaceLarge),
            orientation = DividerOrientation.Horizontal
        )

        when (activityLogState) {
            LoadingActivityLog -> ActivityLogLoadingState()

            HubSyncFailure -> ActivityLogErrorState()

            is LoadedActivityLog -> {
                if (activityLogState.activities.isEmpty()) {
                    ActivityLogEmptyState()
                } else {
                    ActivityLogList(
                        hubTimeZone = hubTimeZone,
                        activityLogs = activityLogState.activities.take(5)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(Dimens.spaceXLarge))
    }
}

@Composable
fun ActivityLogErrorState() {
    ErrorMessage(
        Modifier.padding(Dimens.spaceLarge),
        stringResource(2132017159),
        stringResource(2132017158)
    )
}

@Composable
fun ActivityLogEmptyState() {
    Row(
        modifier = Modifier.padding(start = Dimens.spaceLarge, top = Dimens.spaceLarge)
    ) {
        Image(
            painter = painterResource(2131231606),
            contentDescription = null,
            modifier = Modifier.padding(end = Dimens.spaceXXSmall),
            colorFilter = ColorFilter.tint(appColors().textSecondary)
        )
        ComposeVariants.Regular.bodyText(
            text = stringResource(2132017160),
            tag = ActivityLogTags.EmptyMessage
        )
    }
}

@Composable
fun ActivityLogLoadingState() {
    LoadingAnimation(
        modifier = Modifier.fillMaxWidth(),
        animationRes = 2131951689,
        loop = true
    )
}

@Composable
fun ActivityLogIcon(
    /** The modifier for this icon*/
    modifier: Modifier = Modifier
) {
    // Draws only an outline ring in the indicator color; ActivityLogSpacer is the filled variant
    // of the same size.
    Box(
        modifier = modifier
            .padding(end = Dimens.spaceXSmall)
            .size(Dimens.spaceXXSmall)
            .border(BorderWidths.thin, appColors().indicator, CircleShape)
    )
}

@Composable
fun ActivityLogSpacer(
    /** The modifier for this spacer*/
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .padding(end = Dimens.spaceXSmall)
            .size(Dimens.spaceXXSmall)
            .clip(CircleShape)
            .background(appColors().indicator)
    )
}

@Composable
fun ActivityLogWarningIcon() {
    Icon(
        painter = painterResource(2131232301),
        contentDescription = null
    )
}

/** Rounds [value] to an Int, clamped to [range]. */
fun sizeWithMinMax(value: Float, range: IntRange): Int {
    // NaN fails every comparison below and would fall through to roundToInt, so it is rejected
    // here with its own message.
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Bounds are checked before rounding: in 0..10, 3.5 gives 4, 12.7 gives 10 and -0.2 gives 0,
    // and infinities clamp to the ends.
    return if (value > range.last) {
        range.last
    } else if (value < range.first) {
        range.first
    } else {
        value.roundToInt()
    }
}
