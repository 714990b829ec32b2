/*
 * Builds the hub's activity screens in Compose: status and title rows with a coloured dot and an
 * end-aligned label, description cards, the device list, and lazy lists of activity entries.
 * ActivityLogLoader and ActivityLogPanel wrap TopBarLayout.Content and hand list building to
 * activityLoadItems and sensorActivityItems, while AddActivityItems adds a header and then one row
 * per entry. Times shown in rows and titles come from formatActivityTime, which formats in the
 * hub's zone and adds a date and zone name only when needed. The final two functions run
 * StatusBanner and ActivityTitle under BoxScopeInstance, so callers that hold a composer but no
 * box scope can use them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import device.events.ActivityLogEntry
import device.events.CloseEvent
import device.events.OpenEvent
import device.events.WaterLeakDetectedEvent
import alignment.AlignmentEnum
import app.ui.components.ButtonSize
import app.dashboard4.SpeakerGroupController
import devices.Sensor
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import app.ui.components2.DrawableIcon
import app.ui.components2.HeaderAndLightDescription
import logging.Log2
import app.studio.TopBarLayout
import scaffold.TopBarSlot
import activitylog.ActivityLogSlot
import activitylog.DeviceTag
import activitylog.ActivityLogSlotFactory
import activitylog.LoadedActivityLog
import activitylog.SensorCallbacks
import timeformat.ZoneNameFormat
import app.tokens.AppShapes
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import uitext.UiText
import java.text.Format
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Shows the loaded log as a full-width list on the secondary surface; building the items, handling
 * clicks and choosing the time zone are all left to activityLoadItems inside the content slot.
 */
@Composable
fun ActivityLogLoader(hubTimeZone: TimeZone, activityLoadState: LoadedActivityLog, onClick: () -> Unit) {
    TopBarLayout.Content(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = AppTheme.colors.surfaceSecondary,
        content = { activityLoadItems(activityLoadState, onClick, hubTimeZone) }
    )
}

@Composable
@JvmName("DeviceList")
fun DeviceList(
    bottomPadding: Dp,
    editMode: Boolean,
    hidden: Boolean,
    devices: List<*>,
    expandedDevices: Set<*>,
    controller: SpeakerGroupController
) {
    // When hidden, it returns before composing anything, so no list, padding or items exist until
    // hidden becomes false.
    if (hidden) {
        return
    }

    // Top padding is fixed at Dimens.large while the caller sets the bottom, so the last item can
    // clear whatever sits below; items are spaced Dimens.medium apart.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(top = Dimens.large, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        content = { deviceItems(editMode, devices, controller, expandedDevices) }
    )
}

/**
 * Draws a leading indicator and an end-aligned label inside the caller's Box; with no activity the
 * plain dot and its own label are shown whatever isOpen is.
 */
@Composable
fun BoxScope.StatusBanner(isOpen: Boolean, hasActivity: Boolean) {
    val startPadding = Modifier.padding(start = Dimens.medium)

    if (!hasActivity) {
        HorizontalDivider(startPadding)
    } else if (isOpen) {
        StatusIcons.Open(startPadding)
    } else {
        StatusIcons.Closed(startPadding)
    }

    // With no activity this uses the same resource as ActivityTitle's empty log; otherwise open
    // and closed use the same ids that getActivityLabelRes returns for OpenEvent and CloseEvent.
    ComposeVariants.primary.hintText(
        stringResource(if (hasActivity) (if (isOpen) 2132019071 else 2132018917) else 2132019155),
        Modifier.align(Alignment.CenterEnd).padding(top = Dimens.xSmall, end = Dimens.medium, bottom = Dimens.xSmall),
        color = ActivityLogSlotFactory.labelColorD
    )
}

@Composable
fun ActivityDescriptionRow(
    modifier: Modifier,
    titleRes: Int,
    description: UiText,
    onClick: () -> Unit,
    secondTitleRes: Int?,
    secondDescription: UiText,
    onSecondClick: () -> Unit,
    borderWidth: Dp = BorderWidths.default
) {
    // The border is drawn before the clip, both with the card shape, so the outline follows the
    // rounded corners and content is cut to the same shape.
    Column(
        modifier = modifier
            .border(borderWidth, AppTheme.colors.border, AppShapes.card)
            .clip(AppShapes.card)
            .fillMaxHeight()
            .wrapContentWidth()
    ) {
        InfoCard(stringResource(titleRes), description.asString(), onClick)
        // The divider and second card appear only when a second title is given; otherwise
        // secondDescription and onSecondClick are never used.
        if (secondTitleRes != null) {
            AppDivider(Modifier, AlignmentEnum.Horizontal)
            InfoCard(stringResource(secondTitleRes), secondDescription.asString(), onSecondClick)
        }
    }
}

@Composable
fun InfoCard(s: String, s2: String, a: () -> Unit) {
    // Because clickable comes before padding, the click area includes the horizontal padding as
    // well as the row's content.
    ListRow(
        Modifier.clickable(onClick = a).padding(horizontal = Dimens.large),
        HeaderAndLightDescription(s, s2),
        null,
        ButtonSize.Large,
        DrawableIcon(2131231524)
    )
}

/**
 * Draws a filled circle of size Dimens.xSmall in the disabled indicator colour, followed by a
 * Dimens.small gap.
 */
@Composable
fun HorizontalDivider(modifier: Modifier) {
    Box(
        modifier
            .padding(end = Dimens.small)
            .size(Dimens.xSmall)
            .clip(CircleShape)
            .background(AppTheme.colors.indicatorDisabled)
    )
}

@Composable
fun ActivityLogPanel(
    sensor: Sensor,
    hubTimeZone: TimeZone,
    firstActivityTitle: Int,
    firstActivityActionsDescription: UiText,
    secondActivityTitle: Int?,
    secondActivityActionsDescription: UiText,
    activityLogState: DeviceTag,
    actions: SensorCallbacks,
    onShowFullLogClick: () -> Unit
) {
    // The top bar shows SensorHeader, and the body forwards every argument unchanged to
    // sensorActivityItems.
    TopBarLayout.Content(
        modifier = Modifier.background(AppTheme.colors.surfacePrimary).fillMaxWidth(),
        topBar = TopBarSlot({ SensorHeader(actions, sensor) }, 3),
        content = {
            sensorActivityItems(
                sensor,
                actions,
                activityLogState,
                hubTimeZone,
                firstActivityTitle,
                firstActivityActionsDescription,
                secondActivityTitle,
                secondActivityActionsDescription,
                onShowFullLogClick
            )
        }
    )
}

@Composable
fun BoxScope.ActivityTitle(
    isActive: Boolean,
    nonEmptyLog: Boolean,
    activityToShow: WaterLeakDetectedEvent?,
    hubTimeZone: TimeZone
) {
    val startPadding = Modifier.padding(start = Dimens.medium)

    // An empty log shows the same plain dot that StatusBanner uses when there is no activity.
    if (!nonEmptyLog) {
        HorizontalDivider(startPadding)
    } else {
        // Otherwise the same circle is built inline so that its colour can switch between alert
        // (active) and normal.
        val dot = startPadding
            .padding(end = Dimens.small)
            .size(Dimens.xSmall)
            .clip(CircleShape)
        val color = if (isActive) AppTheme.colors.indicatorAlert else AppTheme.colors.indicatorNormal
        Box(dot.background(color))
    }

    val text = if (nonEmptyLog) {
        val titleRes = if (isActive) 2132021082 else 2132019752
        // activityToShow may be null even when the log is not empty; the title's time argument is
        // then an empty string.
        val time = activityToShow?.formatActivityTime(hubTimeZone)
        stringResource(titleRes, time ?: "")
    } else {
        stringResource(2132019155)
    }
    ComposeVariants.primary.hintText(
        text,
        Modifier.align(Alignment.CenterEnd).padding(top = Dimens.xSmall, end = Dimens.medium, bottom = Dimens.xSmall),
        color = ActivityLogSlotFactory.leakLabelColor
    )
}

/**
 * Adds a header and then one item per entry, in list order; an empty list still adds the header.
 * The items have no keys, so they are told apart by position.
 */
fun AddActivityItems(scope: LazyListScope, titleRes: Int, hubTimeZone: TimeZone, list: ArrayList<ActivityLogEntry>) {
    scope.item { ActivityLogHeader(titleRes) }
    for (entry in list) {
        scope.item { ActivityLogEntryRow(entry, hubTimeZone) }
    }
}

/**
 * The when has no else branch, so as an expression it compiles only while these three types cover
 * every ActivityLogEntry subtype, and a new subtype needs a branch here.
 */
fun ActivityLogEntry.getActivityLabelRes(): Int = when (this) {
    is CloseEvent -> 2132018917
    is OpenEvent -> 2132019071
    is WaterLeakDetectedEvent -> 2132021077
}

/**
 * Formats the entry's time; the date is added when it is not today and the zone name
 * when the hub's time zone differs from the device's.
 */
@Composable
fun ActivityLogEntry.formatActivityTime(hubTimeZone: TimeZone): String {
    val context = LocalContext.current
    // The formatter is cached and keyed only on hubTimeZone, so it is rebuilt when the hub zone
    // changes and not when the context changes.
    val timeFormat: Format = remember(hubTimeZone) {
        DateFormat.getTimeFormat(context).apply { timeZone = java.util.TimeZone.getTimeZone(hubTimeZone.id) }
    }
    // The instant is formatted in the hub's zone by a formatter that follows the device's 12/24-hour
    // setting, and the date and fallback below use the hub's zone too.
    val epochMillis = timestamp.toEpochMilliseconds()
    val localDateTime = timestamp.toLocalDateTime(hubTimeZone)

    val time = try {
        timeFormat.format(epochMillis)
    } catch (e: IllegalArgumentException) {
        // If formatting throws IllegalArgumentException, the error is logged and the local
        // date-time's ISO-style string is used as the time.
        Log2.instance.d(e)
        localDateTime.toString()
    }

    // The date suffix is added only when the entry's date in the hub's zone differs from
    // currentDate(), which gives "time, short date".
    val date = if (localDateTime.date != currentDate()) {
        val formatter = remember { DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT) }
        ", " + formatter.format(localDateTime.date.toJavaLocalDate())
    } else {
        ""
    }

    // The system zone is remembered with no key, so it is read once and kept for as long as this
    // call stays in the composition.
    val systemTimeZone = remember { TimeZone.currentSystemDefault() }
    var zone = ""
    // The zone name is appended only when the hub's zone differs from the system zone, so the full
    // result is the time, then ", " and a short date if the entry is not from today, then a space
    // and the zone name.
    if (hubTimeZone != systemTimeZone) {
        val zoneNameFormat = remember(hubTimeZone) {
            ZoneNameFormat.getInstance(java.util.TimeZone.getTimeZone(hubTimeZone.id))
        }
        zone = " " + zoneNameFormat.format(epochMillis)
    }
    return time + date + zone
}

/**
 * List<Double>.average() returns NaN for an empty list, so that case returns 0.0 instead; for
 * example, [2.0, 4.0] gives 3.0 and [] gives 0.0.
 */
fun averageOrZero(list: ArrayList<Double>): Double {
    if (list.isEmpty()) {
        return 0.0
    }
    return list.average()
}

/**
 * [StatusBanner] as the compiled Java bodies call it (ThemedContentWrapper's last kind): without the box scope, which is
 * always the Box's single scope (BoxScopeInstance), then the composer and the change flags.
 */
@JvmName("StatusBanner")
fun statusBannerInBox(isOpen: Boolean, hasActivity: Boolean, composer: Composer, changed: Int) =
    invokeComposable(composer) { with(BoxScopeInstance) { StatusBanner(isOpen, hasActivity) } }

/** [ActivityTitle] in the same form (MessageDialogContent's second variant). */
@JvmName("ActivityTitle")
fun activityTitleInBox(
    isActive: Boolean,
    nonEmptyLog: Boolean,
    activityToShow: WaterLeakDetectedEvent?,
    hubTimeZone: TimeZone,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) { with(BoxScopeInstance) { ActivityTitle(isActive, nonEmptyLog, activityToShow, hubTimeZone) } }
