/*
 * Provides Compose building blocks for onboarding and settings screens: a seconds-based duration
 * picker dialog, status and click-pattern cards, and scaffolds that pass a state and view model on
 * to screen content. TimePickerDialog holds the chosen duration. DurationPicker splits it into
 * hours and minutes, both kept in seconds. Each TimeField checks typed text against a regex before
 * reporting a number upward, so a value flows from field to picker to dialog to the OK callback.
 * ClickPatternSection looks up one optional option per ClickPattern and hands it to a card that
 * renders an ActionItem and tags its taps with that pattern. The file-level suppression lets
 * clickPatternSectionLowered call invokeComposable with a caller-supplied Composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("OnboardingComponents")
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

import app.tokens.BorderWidth
import app.tokens.LocalAppTypography
import app.tokens.Spacing
import com.selravik.system2.R
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.selravik.system2.domain.model.hub.JalraViaStatus
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import java.util.concurrent.TimeUnit
import app.ui2.TextVariant as AppTextStyle
import app.ui.components.ButtonSize
import app.ui.ClickGuard
import app.domain.onboarding.JalraViaConfirmState
import app.ui.lambdas2.TextOptions
import app.ui.compose2.ComposeText
import app.ui.compose2.LabelText

@Composable
fun ChoiceRow(
    selected: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Pushes the Cancel and OK buttons to the end of the full-width row, with Cancel first.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // Keeps the theme's default text-button colors and replaces only the content color with
        // the action color.
        val dismissColors = ButtonDefaults.textButtonColors()
        TextButton(
            onClick = onDismiss,
            colors = dismissColors.copy(contentColor = AppTheme.colors.textAction)
        ) {
            Text(stringResource(R.string.cancel))
        }
        val confirmColors = ButtonDefaults.textButtonColors()
        // OK is clickable only while selected is true, and Cancel is never disabled;
        // TimePickerDialog passes true, so its OK button is always enabled.
        TextButton(
            onClick = onClick,
            enabled = selected,
            colors = confirmColors.copy(contentColor = AppTheme.colors.textAction)
        ) {
            Text(stringResource(R.string.ok))
        }
    }
}

@Composable
fun TimeField(
    text: String,
    value: Long,
    regex: Regex,
    enabled: Boolean,
    onValueChange: (Long) -> Unit
) {
    // All three states are remembered without keys, so a later change to the value parameter does
    // not reset the text or number already shown.
    val isFocused = remember { mutableStateOf(false) }
    // Holds the last number that passed the regex; the text may be empty, but this value never is.
    val currentValue = remember { mutableLongStateOf(value) }
    // Starts as the decimal text of the initial value, e.g. 5 shows as "5" even though the hours
    // regex also accepts "05".
    val valueText = remember { mutableStateOf(currentValue.longValue.toString()) }

    Column {
        Box(
            Modifier
                .size(80.dp)
                .background(
                    if (isFocused.value) {
                        AppTheme.colors.fieldFocused
                    } else {
                        // An unfocused field gets a faint tint of the onBackground color at 5%
                        // alpha; a focused field gets the dedicated fieldFocused color.
                        AppTheme.colorScheme.onBackground.copy(alpha = 0.05f)
                    },
                    RoundedCornerShape(Spacing.xxSmall)
                )
        ) {
            // Text that fails the regex is dropped, so the field keeps its previous content; for
            // example, typing "12" into the hours field leaves "1" in place.
            BasicTextField(
                value = valueText.value,
                onValueChange = { newText ->
                    if (regex.matches(newText)) {
                        valueText.value = newText
                        // toLong relies on the regex admitting only digit strings; both regexes
                        // built in DurationPicker do, so "07" becomes 7.
                        currentValue.longValue = newText.toLong()
                        onValueChange(currentValue.longValue)
                    } else if (newText.isEmpty()) {
                        // An empty field is shown so the user can clear and retype, but no number
                        // is reported and currentValue keeps the last accepted number.
                        valueText.value = newText
                    }
                },
                modifier = Modifier
                    .width(80.dp)
                    .align(Alignment.Center)
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                        // When focus leaves an enabled field, the text is rewritten from the last
                        // accepted number, so a field left empty springs back and "07" is
                        // normalised to "7".
                        if (!focusState.isFocused && enabled) {
                            valueText.value = currentValue.longValue.toString()
                        }
                    },
                textStyle = LocalAppTypography.current.display.regular.copy(
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 80.sp
                ),
                singleLine = true
            )
        }
        // The caption under the 80 dp box, such as the hours or minutes label, uses the secondary
        // text color.
        Text(
            text = text,
            modifier = Modifier.padding(top = Spacing.xSmall),
            color = AppTheme.colors.textSecondary,
            style = LocalAppTypography.current.body.small
        )
    }
}

@Composable
fun TimePickerDialog(
    time: Long,
    onCancelClick: () -> Unit,
    onOkayClick: (Long) -> Unit
) {
    // Starts at the incoming time, so pressing OK without touching either field returns that same
    // value.
    val duration = remember { mutableLongStateOf(time) }
    AppTheme {
        // A dismiss request from outside the dialog is routed to the same callback as the Cancel
        // button.
        Dialog(onDismissRequest = onCancelClick) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            ) {
                // Each edit replaces the held duration, and ChoiceRow reads it only when OK is
                // pressed.
                DurationPicker(time) { duration.longValue = it }
                ChoiceRow(
                    selected = true,
                    onClick = { onOkayClick(duration.longValue) },
                    onDismiss = onCancelClick
                )
            }
        }
    }
}

@Composable
fun DurationPicker(duration: Long, onValueChange: (Long) -> Unit) {
    // The hour part is floored and stored back in seconds, e.g. a duration of 5400 gives toHours
    // 1, which is stored as 3600.
    var durationHours by remember {
        mutableLongStateOf(
            TimeUnit.HOURS.toSeconds(TimeUnit.SECONDS.toHours(duration))
        )
    }
    // The minutes part comes from minutesOfHour and is likewise stored as seconds, so the two
    // parts can simply be added.
    var durationMinutes by remember {
        mutableLongStateOf(TimeUnit.MINUTES.toSeconds(minutesOfHour(duration)))
    }
    // Hours accept 0 through 11, with an optional leading zero on a single digit; minutes accept 0
    // through 59 with an optional leading digit, plus 60.
    val regexHours by remember { mutableStateOf(Regex("^(?:0?\\d|10|11)\$")) }
    val regexMinutes by remember { mutableStateOf(Regex("^(?:[0-5]?\\d|60)\$")) }

    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.large)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Reports the new hours in seconds plus the last minutes in seconds; e.g. entering 2 while
        // minutes hold 900 reports 8100.
        TimeField(
            text = stringResource(R.string.hours),
            value = TimeUnit.SECONDS.toHours(duration),
            regex = regexHours,
            enabled = true,
            onValueChange = { hours ->
                durationHours = TimeUnit.HOURS.toSeconds(hours)
                onValueChange(durationHours + durationMinutes)
            },
        )

        Text(
            text = ":",
            // Lifts the colon slightly above the vertical center of the row.
            modifier = Modifier
                .padding(horizontal = Spacing.xSmall)
                .align(BiasAlignment.Vertical(-0.5f)),
            style = LocalAppTypography.current.display.regular.copy(
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )

        // Mirrors the hours field: the new minutes, converted to seconds, are added to the stored
        // hours seconds before the total goes upward.
        TimeField(
            text = stringResource(R.string.time_minutes),
            value = minutesOfHour(duration),
            regex = regexMinutes,
            enabled = true,
            onValueChange = { minutes ->
                durationMinutes = TimeUnit.MINUTES.toSeconds(minutes)
                onValueChange(durationMinutes + durationHours)
            },
        )
    }
}

@Composable
fun SectionTitle() {
    // Shows the devices label in upper case, with wide letter spacing and secondary color, as a
    // list section header.
    Text(
        text = stringResource(R.string.devices).uppercase(),
        modifier = Modifier
            .padding(horizontal = Spacing.large)
            .padding(top = Spacing.medium),
        color = AppTheme.colors.textSecondary,
        fontSize = TextSizes.small,
        letterSpacing = 1.5.sp,
        style = LocalMaterialTypography.current.subtitle1
    )
}

@Composable
fun OnboardingScreen(
    state: JalraViaConfirmState,
    viewModel: JalraViaViewModel
) {
    // The system back gesture and the top bar arrow both call onBackClick, so both take the same
    // path.
    BackHandler(onBack = { viewModel.onBackClick() })
    ScreenComposables.ComposeScaffold(
        topBar = TopBarSlot(
            content = { ScreenComposables.renderBackTopBar(onBack = { viewModel.onBackClick() }) }
        ),
        content = { JalraViaConfirmContent(state, viewModel) }
    )
}

@Composable
fun StatusContent(
    title: String,
    subtitle: String,
    status: JalraViaStatus,
) {
    // Stacks the icon, title, subtitle and optional status line with equal medium gaps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.large, vertical = Spacing.xSmall),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        HeaderIcon(
            iconRes = R.drawable.ic_hub,
            contentDescription = title,
            scale = 1.1f,
            tint = DefaultColors.textPrimary,
            padding = PaddingValues(Spacing.xSmall, Spacing.xxLarge, Spacing.xSmall, Spacing.xxLarge)
        )
        ComposeText(text = title)
        LabelText(text = subtitle)

        // Only the two listed statuses add a third line; every other JalraViaStatus value renders
        // nothing here.
        when (status) {
            JalraViaStatus.ApplyingConfiguration -> {
                LabelText(text = stringResource(R.string.applying_the_hub_configuration))
            }

            JalraViaStatus.ReadyForConnection -> {
                LabelText(text = stringResource(R.string.ready_to_connect_devices))
            }

            else -> Unit
        }
    }
}

@Composable
fun ClickPatternSection(
    modifier: Modifier = Modifier,
    actions: Map<ClickPattern, ScenePatternOption?>,
    onActionClick: (ClickPattern) -> Unit,
    title: String,
    subtitle: String
) {
    // With fillMaxSize and SpaceBetween, leftover height is shared out between the title, subtitle
    // and three cards instead of collecting at the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.large, vertical = Spacing.medium),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        AppTextStyle.Title.Text(title)
        AppTextStyle.Body.Text(subtitle, Modifier.padding(top = Spacing.medium))

        // A pattern missing from the map, or mapped to null, gives null here, and its card then
        // draws only an empty bordered outline.
        val patternSingle = actions[ClickPattern.Single]
        SingleClickAction(
            Modifier.padding(top = Spacing.xLarge),
            patternSingle,
            onActionClick
        )

        val patternDouble = actions[ClickPattern.Double]
        DoubleClickAction(
            Modifier.padding(top = Spacing.medium),
            patternDouble,
            onActionClick
        )

        val patternLong = actions[ClickPattern.Long]
        LongClickAction(
            Modifier.padding(top = Spacing.medium),
            patternLong,
            onActionClick
        )
    }
}

@Composable
fun DoubleClickAction(
    modifier: Modifier,
    option: ScenePatternOption?,
    onActionClick: (ClickPattern) -> Unit
) {
    // The border is drawn even when option is null, so the card slot stays visible with nothing
    // inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderWidth.Regular,
                AppTheme.colors.border,
                RoundedCornerShape(dimensionResource(R.dimen.action_card_corner_radius))
            )
    ) {
        option?.let {
            // Double and long cards draw a thin inset divider above their item; the single-click
            // card has none.
            HorizontalDivider(
                Modifier.padding(horizontal = Spacing.large),
                thickness = BorderWidth.Thin,
                color = AppTheme.colors.border
            )
            ActionItem(
                iconRes = it.icon,
                labelRes = it.label,
                id = it.id,
                sceneName = it.scene?.name,
                onActionClick = { onActionClick(ClickPattern.Double) }
            )
        }
    }
}

@Composable
fun LongClickAction(
    modifier: Modifier,
    option: ScenePatternOption?,
    onActionClick: (ClickPattern) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderWidth.Regular,
                AppTheme.colors.border,
                RoundedCornerShape(dimensionResource(R.dimen.action_card_corner_radius))
            )
    ) {
        option?.let {
            HorizontalDivider(
                Modifier.padding(horizontal = Spacing.large),
                thickness = BorderWidth.Thin,
                color = AppTheme.colors.border
            )
            ActionItem(
                iconRes = it.icon,
                labelRes = it.label,
                id = it.id,
                sceneName = it.scene?.name,
                onActionClick = { onActionClick(ClickPattern.Long) }
            )
        }
    }
}

@Composable
fun ActionItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    @StringRes id: Int,
    sceneName: String?,
    onActionClick: () -> Unit,
    enabled: Boolean = true
) {
    // Remembered per item, so the same ClickGuard instance sees every press of this item's button.
    val clickGuard = remember { ClickGuard() }

    // Padding is applied before the click modifier, so the outer tap area leaves out the
    // horizontal inset.
    Row(
        modifier = modifier
            .padding(horizontal = Spacing.large)
            .noRippleClickable { onActionClick() }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row taps call onActionClick directly; only the button below goes through the ClickGuard.
        Row(
            modifier = Modifier
                .noRippleClickable { onActionClick() }
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = Spacing.xLarge + Spacing.xxSmall)
                    .padding(end = Spacing.medium),
                colorFilter = ColorFilter.tint(AppTheme.colorScheme.onBackground)
            )

            // The text column takes all width left after the icon and button, so long labels are
            // cut to one line instead of pushing the button out.
            Column(Modifier.weight(1f)) {
                AppTextStyle.Title.StyledText(
                    stringResource(labelRes),
                    Modifier.fillMaxWidth(),
                    options = TextOptions(maxLines = 1)
                )

                // The second line appears only when the option has a scene name; otherwise the
                // label sits alone and is centered beside the icon.
                if (sceneName != null) {
                    AppTextStyle.Body.OptionsText(
                        sceneName,
                        Modifier.fillMaxWidth(),
                        options = TextOptions(maxLines = 1)
                    )
                }
            }

            // The enabled flag affects only this button; the row taps above still fire when it is
            // false.
            ActionButton(
                text = stringResource(id),
                modifier = Modifier.padding(start = Spacing.medium),
                enabled = enabled,
                size = ButtonSize.Small,
                onClick = { clickGuard.process(onActionClick) }
            )
        }
    }
}

@Composable
fun SingleClickAction(
    modifier: Modifier,
    option: ScenePatternOption?,
    onActionClick: (ClickPattern) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderWidth.Regular,
                AppTheme.colors.border,
                RoundedCornerShape(dimensionResource(R.dimen.action_card_corner_radius))
            )
    ) {
        option?.let {
            // Unlike the double and long cards, the single-click item sits directly under the
            // border with no divider.
            ActionItem(
                iconRes = it.icon,
                labelRes = it.label,
                id = it.id,
                sceneName = it.scene?.name,
                onActionClick = { onActionClick(ClickPattern.Single) }
            )
        }
    }
}

@Composable
fun HubContent(
    state: SceneState,
    viewModel: SceneViewModel
) {
    // Passes state and view model straight to SceneScreen with no scaffold or back handling of its
    // own.
    SceneScreen(state, viewModel)
}

@Composable
fun StateScaffold(
    state: ShortcutState,
    viewModel: SmartSettingsViewModel
) {
    // No BackHandler is installed here, so only the top bar arrow calls onBackClick; the system
    // back goes to whatever handler lies below.
    ScreenComposables.ComposeScaffold(
        topBar = TopBarSlot(
            content = { ScreenComposables.renderBackTopBar(onBack = { viewModel.onBackClick() }) }
        ),
        content = {
            ScreenComposables.renderStudioScreenContent(
                state = state,
                viewModel
            )
        }
    )
}

/**
 * The household items step of the energy profile (NavRouteContent route 3): back arrow
 * ([energy.ui.EnergyListener.onDismiss], also the system back while not saving), the counted and
 * the yes / no items (app.energy.appliances.StateUpdater kind 1) and the confirm button labelled
 * [buttonText] ([energy.ui.EnergyListener.onConfirm]).
 */
@Composable
fun EnergyOnboardingScreen(
    state: energy.ui.EnergyOnboardingState,
    viewModel: energy.ui.EnergyOnboardingViewModel2,
    buttonText: Int = com.selravik.system2.R.string.btn_confirm,
) {
    // While the button shows its loading state, this handler is disabled, and a back press during
    // saving falls through to any handler further down.
    androidx.activity.compose.BackHandler(enabled = !state.showButtonLoading) { viewModel.onDismiss() }
    // The scaffold's content scope is handed to the StateUpdater built for this state, which fills
    // in the list between the back arrow and the confirm button.
    app.ui.compose5.EnergyStepScaffold(
        buttonText = buttonText,
        enabled = state.confirmButtonEnabled,
        loading = state.showButtonLoading,
        onBack = viewModel::onDismiss,
        onConfirm = viewModel::onConfirm,
        listState = state.scrollState,
    ) { app.energy.appliances.StateUpdater(state, 1).invoke(this) }
}

/** [ClickPatternSection] as the compiled Java body calls it (ComposeScreenInvoker's second kind): with its modifier, no defaults mask. */
@JvmName("ClickPatternSection")
fun clickPatternSectionLowered(
    modifier: Modifier,
    actions: Map<ClickPattern, ScenePatternOption?>,
    onActionClick: (ClickPattern) -> Unit,
    title: String,
    subtitle: String,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) { ClickPatternSection(modifier, actions, onActionClick, title, subtitle) }

/**
 * A row that names a value by its label (the shortcut button list's item, ActionLambda's first kind): the drawable
 * [iconRes] at its start, then [label]; a tap hands [value] (the item's id) to [onClick].
 */
@Composable
fun LabeledValueRow(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    label: String,
    value: String,
    onClick: (String) -> Unit,
) {
    // The click modifier comes before the padding, so the whole padded row, not just the icon and
    // text, reacts to a tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onClick(value) }
            .padding(horizontal = Spacing.large, vertical = Spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with onBackground and has no content description, so the label text
        // is what names the row.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(end = Spacing.medium),
            colorFilter = ColorFilter.tint(AppTheme.colorScheme.onBackground)
        )
        // The label takes the remaining width and is cut to one line, so a long label never wraps
        // the row taller.
        AppTextStyle.Title.StyledText(label, Modifier.weight(1f), options = TextOptions(maxLines = 1))
    }
}
