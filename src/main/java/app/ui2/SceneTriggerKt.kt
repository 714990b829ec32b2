/*
 * Provides Compose screens used while setting up scene triggers, plus helpers that inspect a
 * scene's trigger list. The composables only lay out content and pass callbacks or view model
 * calls through. The sunset/sunrise screen always draws the sun-position picker and adds a dialog
 * chosen by the state. The SceneDTO extensions report which trigger kinds a scene holds.
 * getSecondsUntilNextTrigger turns each time trigger into the seconds until its next firing and
 * keeps the smallest.
 */
@file:JvmName("SceneTriggerKt")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.components.ShowDismissibleDialog
import app.components.TitledContent
import app.sunset.ui.SunsetSunriseDialog
import app.sunset.ui.SunsetSunriseState
import app.sunset.ui.SunsetSunriseViewModel
import app.ui2.SunsetSunriseContent as SunPositionPicker
import app.tokens.Dimens
import app.tokens.LocalSkapaTypesets
import app.ui4.DayOfWeekComparator
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.trigger.AppTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

@Composable
fun showTitledMessage(iId: Int?, title: String, message: String) {
    // The background is applied after the outer padding, so the rounded card colour is inset by
    // that padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.sectionSpacing)
            .background(
                color = themeColors().cardBackground,
                shape = RoundedCornerShape(dimensionResource(2131166124))
            )
    ) {
        // With no icon, a spacer of the placeholder height is drawn instead, so the title sits at
        // the same height either way.
        if (iId == null) {
            Spacer(Modifier.height(Dimens.iconPlaceholderHeight))
        } else {
            // A null content description marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(iId),
                contentDescription = null,
                modifier = Modifier.padding(start = Dimens.contentPadding, top = Dimens.contentPadding)
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Dimens.contentPadding)
                .padding(top = Dimens.sectionSpacing),
            style = LocalSkapaTypesets.current.heading.medium
        )
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Dimens.contentPadding)
                .padding(top = Dimens.textSpacing, bottom = Dimens.contentPadding),
            color = themeColors().secondaryText,
            style = LocalSkapaTypesets.current.body.regular
        )
    }
}

@Composable
fun showOnboardWarning(
    onboardWarning: OnboardWarning?,
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onAcceptClick: () -> Unit
) {
    // onDismissClick goes to both the top bar and the buttons, so either control runs the same
    // dismiss action.
    ScreenScaffold(
        topBar = {
            OnboardWarningTopBar(onBackClick, onDismissClick)
        },
        bottomBar = {
            OnboardWarningButtons(onboardWarning, onDismissClick, onAcceptClick)
        },
        content = {
            onboardWarningItems(onboardWarning)
        }
    )
}

@Composable
fun showStateDialog(
    state: SunsetSunriseState,
    viewModelHolder: SunsetSunriseViewModel
) {
    // The picker is composed in every dialog state; the when below only adds a dialog according to
    // dialogState.
    SunPositionPicker(state, viewModelHolder)
    when (state.dialogState) {
        // No dialog is shown in this state.
        SunsetSunriseDialog.None -> {
        }

        SunsetSunriseDialog.Dismissible -> {
            ShowDismissibleDialog(
                onDismiss = viewModelHolder::dismissDialog,
                dismissOnClickOutside = true
            )
        }

        // Dismissing the titled content calls the same view model dismissDialog as the dismissible
        // dialog above.
        SunsetSunriseDialog.Message -> {
            val title = stringResource(2132018924)
            val message = stringResource(2132017790)
            TitledContent(
                title = title,
                message = message,
                onDismiss = { viewModelHolder.dismissDialog() }
            )
        }
    }
}

fun SceneDTO.hasRemoteTrigger(): Boolean {
    return triggers.any { it is RemoteTriggerDTO }
}

fun SceneDTO.hasSunsetSunriseTrigger(): Boolean {
    return triggers.any { it is SunsetSunriseTriggerDTO }
}

fun SceneDTO.hasTimeTrigger(): Boolean {
    return triggers.any { it is TimeTriggerDTO }
}

/**
 * The result is false for an empty list and for two app triggers; only a single trigger that is an
 * AppTriggerDTO gives true.
 */
fun SceneDTO.hasOnlyAppTrigger(): Boolean {
    return triggers.size == 1 && triggers.all { it is AppTriggerDTO }
}

fun SceneDTO.getSecondsUntilNextTrigger(): Long? {
    // Finds the first entry in the sorted day list that can still fire, then builds that day's
    // date at the trigger's hour, minute and second. truncatedTo(DAYS) clears the current clock
    // time, including nanoseconds.
    fun getDuration(
        current: LocalDateTime,
        triggers: List<DayOfWeek>,
        trigger: TimeTriggerDTO
    ): Duration? {
        // A later time today or any later day in the current week
        val currentWeekTrigger =
            triggers.find {
                (it.value == current.dayOfWeek.value && trigger.trigger.time.isAfter(current.toLocalTime())) ||
                    it.value > current.dayOfWeek.value
            }
        // Example: it is Tuesday (2) at 10:00 and the trigger is Thursday (4) at 08:30.
        // plusDays(2) gives Thursday 08:30:00, so the duration is 46.5 hours. A trigger on today's
        // day at exactly the current time fails isAfter and falls through to the next-week branch.
        if (currentWeekTrigger != null) {
            return Duration.between(
                current,
                current.plusDays(
                    currentWeekTrigger.value - current.dayOfWeek.value.toLong()
                ).truncatedTo(ChronoUnit.DAYS).withHour(trigger.trigger.time.hour).withMinute(trigger.trigger.time.minute).withSecond(trigger.trigger.time.second)
            )
        }

        // Otherwise the first matching day in the following week
        val nextWeekTrigger =
            triggers.find { it.value <= current.dayOfWeek.value }
        // SUNDAY.value is 7, so the offset reaches the end of the week and then adds the target
        // day. Example: on Wednesday (3), a Monday (1) trigger gives 7 - 3 + 1 = 5 days. The same
        // day with a time already passed gives 7 days.
        if (nextWeekTrigger != null) {
            return Duration.between(
                current,
                current.plusDays(
                    DayOfWeek.SUNDAY.value - current.dayOfWeek.value + nextWeekTrigger.value.toLong()
                ).truncatedTo(ChronoUnit.DAYS).withHour(trigger.trigger.time.hour).withMinute(trigger.trigger.time.minute).withSecond(trigger.trigger.time.second)
            )
        }

        // This is reached only when the day list is empty.
        return null
    }

    // The current time is read once, so every trigger is measured from the same instant.
    val current = LocalDateTime.now()
    // Dividing the milliseconds by 1000 drops any partial second. The result is null when the
    // scene has no time triggers or none of them has any days.
    return triggers.filterIsInstance<TimeTriggerDTO>()
        .mapNotNull { trigger ->
            getDuration(
                current,
                trigger.trigger.days.sortedWith(DayOfWeekComparator()),
                trigger
            )?.toMillis()?.div(1000)
        }.minOrNull()
}
