/*
 * Compose pieces of the sunset and sunrise trigger screen. Each reads SunsetTriggerState and
 * reports taps to SunsetSunriseListener without holding state of its own. The top bar swaps its
 * title, navigation and action slots on the editing flag. The options show two checkable rows
 * whose checks follow selectedSunriseSunset, and a card wraps them for use inside a lazy list.
 * Weekday selection goes to WeekdaySelector.
 */
package app.scenes.trigger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.ButtonSize
import app.ui.components.CheckControl
import app.ui.components.IconSpec
import app.ui.components.ListItemFontStyle
import app.ui.design.ListItem
import app.ui.design.OutlinedCardContainer
import app.ui.design.WeekdaySelector
import app.ui2.appColors
import app.tokens.Dimens
import app.ui.topbar.TopBarLayout
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.legacy_app.R

/** Top bar slots; creating and editing a trigger use different ones. */
@Composable
internal fun ColumnScope.SunsetTriggerTopBarContent(
    state: SunsetTriggerState,
    actions: SunsetSunriseListener
) {
    if (!state.editing) {
        TopBarLayout(
            { TriggerTopBarTitle(state) },
            { TriggerTopBarNavigation(actions) },
            { TriggerTopBarActions(actions) }
        )
    } else {
        TopBarLayout(
            { EditTriggerTopBarTitle(state) },
            { EditTriggerTopBarNavigation(actions) },
            { EditTriggerTopBarActions(actions) }
        )
    }
}

@Composable
internal fun ColumnScope.SunriseSunsetOptions(
    state: SunsetTriggerState,
    actions: SunsetSunriseListener
) {
    Column {
        // Each row is checked only when the state's type matches it, so at most one check is
        // shown; tapping a row does not change the check until the listener updates the state.
        val pick = state.selectedSunriseSunset == SunsetSunriseTriggerType.Sunrise
        val pick2 = state.selectedSunriseSunset == SunsetSunriseTriggerType.Sunset

        ListItem(
            headlineText = stringResource(id = R.string.scene_trigger_offset_sunrise),
            modifier = Modifier.padding(vertical = Dimens.listItemVerticalPadding),
            leadingContent = IconSpec(R.drawable.ic_brightness_sunrise),
            trailingContent = CheckControl(pick),
            size = ButtonSize.Small,
            contentSpacing = Dimens.listItemSpacing,
            fontStyle = ListItemFontStyle.Emphasised
        ) {
            // The trailing lambda is the row's click handler and reports Sunrise regardless of the
            // current selection.
            actions.onTriggerTypeChanged(SunsetSunriseTriggerType.Sunrise)
        }
        // The divider sits between the two rows, not after the last one.
        Divider(color = appColors.divider)
        ListItem(
            headlineText = stringResource(
                id = R.string.scene_trigger_offset_sunset
            ),
            modifier = Modifier.padding(vertical = Dimens.listItemVerticalPadding),
            leadingContent = IconSpec(R.drawable.ic_brightness_sunset),
            trailingContent = CheckControl(pick2),
            size = ButtonSize.Small,
            contentSpacing = Dimens.listItemSpacing,
            fontStyle = ListItemFontStyle.Emphasised
        ) {
            actions.onTriggerTypeChanged(SunsetSunriseTriggerType.Sunset)
        }
    }

}

@Composable
internal fun LazyItemScope.SunriseSunsetOptionsCard(
    state: SunsetTriggerState,
    actions: SunsetSunriseListener
) {
    // Empty content padding lets the rows and divider reach the card's edges; only the bottom
    // padding separates the card from the next section.
    OutlinedCardContainer(
        modifier = Modifier.padding(bottom = Dimens.sectionSpacing),
        contentPadding = PaddingValues()
    ) {
        SunriseSunsetOptions(state, actions)
    }
}

@Composable
internal fun LazyItemScope.SunsetTriggerWeekdays(
    state: SunsetTriggerState,
    actions: SunsetSunriseListener
) {
    // The function reference lets the selector report each toggled day directly to the listener.
    WeekdaySelector(state.weekdays, actions::onDayToggled)
}
