/*
 * Builds Compose pieces for a device control screen: a round icon-and-label action button, image
 * and selection tiles, small section blocks, a battery status header and screen entry points that
 * hand state and a view model down to their parts. Most pieces are stateless and report taps
 * through the lambdas they are given. ActionButton is the exception: it keeps its own interaction
 * source and press-scale animation. Several functions also have all-argument wrappers exported
 * under plain JVM names, each forwarding its arguments unchanged.
 */
@file:JvmName("DorviTecComponents")
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.components.ActionButtonKind as UpdateComponents
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.selravik.system2.domain.model.device.BatteryInfo
import app.ui.components.ButtonDefaults2
import app.ui.components.ButtonParams
import app.ui.components.ComponentDimens
import app.ui.components.ComponentSize
import app.ui.components.ComponentSizes
import app.ui.components.Danger
import app.ui.components.DangerStyle
import app.ui.components.Emphasised
import app.ui.components.EmphasisedStyle
import app.ui.components.Outlined
import app.ui.components.OutlinedInverse
import app.ui.components.OutlinedOverlay
import app.ui.components.OutlinedOverlayStyle
import app.ui.components.Plain
import app.ui.components.PlainInverse
import app.ui.components.PlainInverseStyle
import app.ui.components.PlainOverlay
import app.ui.components.PlainOverlayStyle
import app.ui.components.PlainStyle
import app.ui.components.Primary
import app.ui.components.PrimaryInverse
import app.ui.components.PrimaryInverseStyle
import app.ui.components.PrimaryOverlay
import app.ui.components.PrimaryOverlayStyle
import app.ui.components.PrimaryStyle
import app.ui.components.Secondary
import app.ui.components.SecondaryInverse
import app.ui.components.SecondaryInverseStyle
import app.ui.components.SecondaryOverlay
import app.ui.components.SecondaryOverlayStyle
import app.ui.components.SecondaryStyle
import app.ui.components.Tertiary
import app.ui.components.TertiaryInverse
import app.ui.components.TertiaryInverseStyle
import app.ui.components.TertiaryOverlay
import app.ui.components.TertiaryOverlayStyle
import app.ui.components.TertiaryStyle
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.tokens.Shapes
import app.tokens.SpacingTokens
import app.text.Typeset
import app.icons.IconCategory
import app.ui.compose5.BatteryPill
import app.ui.compose5.ContentRow
import app.ui.compose5.OfflinePill
import app.ui.compose5.UpdatingPill
import app.ui.compose5.buttonBase
import app.ui.compose5.focusOutline
import app.ui.compose5.hoverHighlight
import app.ui.compose5.outline
import app.ui.compose5.rememberFocusState
import app.ui.compose5.rememberHoverState
import app.ui.compose5.rememberPressState
import app.ui.compose5.rememberScaleIndication
import app.device.model.Speaker
import app.device3.DorviTecDefaults
import app.device3.DorviTecState
import app.device3.DorviTecTopBar
import app.device3.DorviTecViewModel
import app.device3.dorviTecItems
import app.activitylog.ActivityLogState
import app.activitylog.actions.ActivityLogActions
import app.screens.ScreenScaffold

/**
 * The icon-only form of [ActionButton] as the compiled Java body calls it through this facade
 * (app/dashboard/ui/DeviceSelectionScreens.java kind 5: the learning card's close icon, in the [style] the caller
 * gives): a round icon button ([app.ui.compose5.ActionButton]) drawing [icon]; a tap calls [onClick]. The values the
 * caller leaves at their defaults (enabled, size, interaction source, loading) are not read.
 */
@Composable
@JvmName("ActionIconButton")
@Suppress("UNUSED_PARAMETER")
fun ActionIconButtonAllArgs(
    icon: Int,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: app.ui2.ButtonType,
    size: ComponentSize? = null,
    interactionSource: MutableInteractionSource? = null,
    loading: Boolean = false,
    onClick: () -> Unit,
) = app.ui.compose5.ActionButton(icon, contentDescription, modifier, style, onClick)

/**
 * Draws a fixed-size button whose container colour, content colour and border follow the enabled,
 * pressed, focused and hovered states. It gets those states from the one interaction source that
 * its clickable also uses. If the caller passes its own interactionSource, the caller sees the
 * same press, hover and focus events the button reacts to.
 */
@Composable
fun ActionButton(
    icon: Int,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonType: UpdateComponents,
    size: ComponentSize = ComponentSize.Medium,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    loading: Boolean = false,
    onClick: () -> Unit
) {
    // Focus is kept as a State object and read through .value below, while hover and press are
    // unwrapped by delegation; focusOutline takes the State itself.
    val isFocused = rememberFocusState(interactionSource)
    val isHovered by rememberHoverState(interactionSource)
    val isPressed by rememberPressState(interactionSource)
    // Outlined variants share the secondary styles
    val variant: ButtonStyle = when (buttonType) {
        Plain -> PlainStyle
        PlainInverse -> PlainInverseStyle
        PlainOverlay -> PlainOverlayStyle
        Emphasised -> EmphasisedStyle
        Danger -> DangerStyle
        Outlined -> SecondaryStyle
        OutlinedInverse -> SecondaryInverseStyle
        OutlinedOverlay -> OutlinedOverlayStyle
        Tertiary -> TertiaryStyle
        TertiaryInverse -> TertiaryInverseStyle
        TertiaryOverlay -> TertiaryOverlayStyle
        Secondary -> SecondaryStyle
        SecondaryInverse -> SecondaryInverseStyle
        SecondaryOverlay -> SecondaryOverlayStyle
        Primary -> PrimaryStyle
        PrimaryInverse -> PrimaryInverseStyle
        PrimaryOverlay -> PrimaryOverlayStyle
    }
    // Colours and style params are resolved from the chosen variant, so two button types mapped to
    // the same style, such as Outlined and Secondary, look identical.
    val colors = ButtonDefaults2.resolveVariant(variant, currentComposer)

    // Width and height come from the same dimension token and padding is zero, so every size gives
    // a square box; Small, Medium and Large differ only in that token.
    val dimensions = when (size) {
        ComponentSize.Small -> ComponentSizes(ComponentDimens.small, ComponentDimens.small, PaddingValues(0.dp))
        ComponentSize.Medium -> ComponentSizes(ComponentDimens.medium, ComponentDimens.medium, PaddingValues(0.dp))
        ComponentSize.Large -> ComponentSizes(ComponentDimens.large, ComponentDimens.large, PaddingValues(0.dp))
    }
    val styleParams = ButtonDefaults2.resolveStyleParams(variant, currentComposer)

    // rememberUpdatedState hands the latest colours, sizes and style to the reads below on each
    // recomposition without creating a new holder.
    val params by rememberUpdatedState(ButtonParams(colors, dimensions, styleParams))

    // Press is passed to the container colour but not to the border, and focus only to the
    // container, so each colour reacts to a different subset of states.
    val containerColor = params.colors.containerColor(enabled, isPressed, isFocused.value, isHovered)
    val contentColor = params.colors.contentColor(enabled, isPressed)
    val border = params.colors.borderBrush(enabled, isPressed, isHovered)

    // Scale applied when drawing the container
    val pressScale = remember { Animatable(1f) }

    // The radius is twice the height, for example a 48 dp box gets a 96 dp radius, which is well
    // past half the height so the corners round out fully.
    val cornerRadius: Dp = params.sizes.height * 2

    // buttonBase comes before the caller's modifier and size after it, so the fixed size set here
    // is applied after anything the caller chained.
    Box(
        modifier = Modifier.buttonBase().then(modifier)
            .size(params.sizes.width, params.sizes.height)
            .drawBehind {
                // The container is drawn in drawBehind and scaled by pressScale, which starts at
                // 1f (no scaling); the same Animatable goes to the indication, so whatever value
                // it is animated to shrinks or grows only the painted background, not the layout
                // bounds.
                scale(pressScale.value) {
                    drawRoundRect(
                        color = containerColor.value,
                        cornerRadius = CornerRadius(cornerRadius.toPx())
                    )
                }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = rememberScaleIndication(params.colors.rippleColor, cornerRadius, pressScale),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            )
            .outline(border.value, ButtonDefaults2.shape)
            .hoverHighlight(isHovered, enabled)
            .focusOutline(isFocused, enabled, cornerRadius, params.colors.focusColor)
            .padding(params.sizes.contentPadding),
        contentAlignment = Alignment.Center
    ) {
        // Icon and label sit side by side with half the medium spacing between them; the icon has
        // no content description because the label beside it carries the text.
        ContentRow(centered = true, spacing = SpacingTokens.medium / 2) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = contentColor.value
            )
            Text(
                text = label,
                color = contentColor.value
            )
        }
    }
}

@Composable
fun DeviceStatusSection(
    state: ActivityLogState,
    actions: ActivityLogActions
) {
    // Passes the two string resource ids straight through to ActivityLogSection along with the log
    // state and actions.
    ActivityLogSection(state, actions, 2132019702, 2132019700)
}

/**
 * Shows a card with an icon, a title, a description, an optional secondary line and an optional
 * count badge.
 */
@Composable
fun ImageTile(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    text: String,
    badgeCount: Int?,
    icon: Int = 2131231465,
    description: String,
    secondaryText: String? = null,
    highlighted: Boolean,
    onClick: () -> Unit
) {
    // When disabled, the card gets no click handler at all rather than a disabled one, so taps on
    // it do nothing.
    val tileModifier = if (enabled) {
        modifier.tileClickable { onClick() }
    } else {
        modifier
    }
    ProductInfoCard(
        modifier = tileModifier
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(icon), contentDescription = null)
            Column {
                Text(text = text)
                Text(text = description)
                // With secondaryText null the column has two lines instead of three.
                if (secondaryText != null) {
                    Text(text = secondaryText)
                }
            }
            // A null badgeCount draws no badge; zero is not null and shows a badge reading "0".
            if (badgeCount != null) {
                LabelText(modifier = Modifier, text = badgeCount.toString())
            }
        }
    }
}

/**
 * The top bar and the item list both receive the same state and view model, so they render from
 * one snapshot of the screen state.
 */
@Composable
fun DorviTecScreen(
    state: DorviTecState,
    viewModel: DorviTecViewModel
) {
    ScreenScaffold.Content(
        topBar = { DorviTecTopBar(state, viewModel) },
        content = { dorviTecItems(state, viewModel) }
    )
}

/**
 * Draws text centred in a fixed square whose size comes from a dimension resource, on a
 * pill-shaped background of the overlay colour at 75 percent opacity.
 */
@Composable
fun LabelText(
    modifier: Modifier,
    text: String
) {
    Box(
        modifier = modifier
            .size(dimenResource(2131166158))
            .background(appColors().overlay.copy(alpha = 0.75f), Shapes.pill),
        contentAlignment = Alignment.Center
    ) {
        Typeset.body.Emphasised(
            text = text,
            color = DorviTecDefaults.labelColor,
            style = DorviTecDefaults.labelStyle
        )
    }
}

/**
 * [ClickableRow] with every argument given, under the JVM name the compiled restart lambda
 * (app.device3.ToggleActionLambda) calls it by.
 */
@Composable
@JvmName("ClickableRow")
fun ClickableRowAllArgs(modifier: Modifier, selected: Boolean, onClick: () -> Unit) =
    ClickableRow(modifier, selected, onClick)

/**
 * Wraps a radio button in a card padded by medium spacing at the sides and small spacing at top
 * and bottom.
 */
@Composable
fun ClickableRow(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Tapping the card fires onClick only while the row is unselected, so tapping an already
    // selected row through the card does nothing.
    ProductInfoCard(
        modifier = modifier,
        contentPadding = PaddingValues(Dimens.spacingM, Dimens.spacingS, Dimens.spacingM, Dimens.spacingS),
        onClick = { if (!selected) onClick() }
    ) {
        RadioButton(selected = selected, onClick = onClick)
    }
}

// Selectable item component
/**
 * [SelectableItem] with every argument given, under the JVM name the compiled restart lambda
 * (app.device3.ModeActionLambda) calls it by.
 */
@Composable
@JvmName("SelectableItem")
fun SelectableItemAllArgs(modifier: Modifier, item: Speaker, selected: Boolean, onSelect: () -> Unit) =
    SelectableItem(modifier, item, selected, onSelect)

/**
 * Shows a radio button and the speaker's name in a card.
 */
@Composable
fun SelectableItem(
    modifier: Modifier = Modifier,
    item: Speaker,
    selected: Boolean,
    onSelect: () -> Unit
) {
    // As with ClickableRow, the card tap calls onSelect only when the item is not already
    // selected.
    ProductInfoCard(
        modifier = modifier,
        onClick = { if (!selected) onSelect() }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onSelect)
            Text(text = item.name)
        }
    }
}

// Settings section
/**
 * [SettingsSection] with every argument given, under the JVM name the compiled restart lambda
 * (app.device3.ToggleActionLambda) calls it by.
 */
@Composable
@JvmName("SettingsSection")
fun SettingsSectionAllArgs(modifier: Modifier, selectionMode: Boolean, onToggleSelectionMode: () -> Unit) =
    SettingsSection(modifier, selectionMode, onToggleSelectionMode)

/**
 * Stacks a selection-mode toggle row, a large spacer and a line of body text; the toggle gets no
 * modifier of its own and spans only its own content.
 */
@Composable
fun SettingsSection(
    modifier: Modifier = Modifier,
    selectionMode: Boolean,
    onToggleSelectionMode: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        ClickableRow(
            selected = selectionMode,
            onClick = onToggleSelectionMode
        )
        Spacer(modifier = Modifier.height(Dimens.spacingL))
        Typeset.body.Regular(text = textResource(2132017950))
    }
}

/**
 * Shows a body-text title above a small icon-and-text label, both coloured with the theme's
 * text-and-icon colour, with a horizontal inset of small spacing.
 */
@Composable
fun TitleSection(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.padding(horizontal = Dimens.spacingS)) {
        Typeset.body.Regular(text = textResource(2132019745))
        Spacer(modifier = Modifier.height(Dimens.spacingXs))
        val text = textResource(2132020664)
        val iconCategory = IconCategory.Accessibility
        val textColor = appColors().textAndIcon
        IconLabel(
            text = text,
            icon = 2131232013,
            iconTint = appColors().textAndIcon,
            textColor = textColor,
            style = LocalTypography.current.body.small
        )
    }
}

/**
 * [ListSection] with every argument given, under the JVM name the compiled restart lambda
 * (app.device3.ModeActionLambda) calls it by.
 */
@Composable
@JvmName("ListSection")
fun ListSectionAllArgs(modifier: Modifier, item: Speaker, selected: Boolean, onSelect: () -> Unit) =
    ListSection(modifier, item, selected, onSelect)

/**
 * Same layout as SettingsSection, but a selectable speaker row replaces the toggle row, and the
 * same text resource appears below it.
 */
@Composable
fun ListSection(
    modifier: Modifier = Modifier,
    item: Speaker,
    selected: Boolean,
    onSelect: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        SelectableItem(
            item = item,
            selected = selected,
            onSelect = onSelect
        )
        Spacer(modifier = Modifier.height(Dimens.spacingL))
        Typeset.body.Regular(text = textResource(2132017950))
    }
}

/**
 * [BatteryStatusHeader] with every argument given, under the JVM name the compiled restart lambda
 * (app.device3.BatteryStatusLambda) calls it by.
 */
@Composable
@JvmName("BatteryStatusHeader")
fun BatteryStatusHeaderAllArgs(
    height: Dp,
    isOnline: Boolean,
    isUpdating: Boolean,
    isFullyCharged: Boolean,
    batteryInfo: BatteryInfo,
    modifier: Modifier,
    onLocate: () -> Unit,
    onLocateStop: () -> Unit
) = BatteryStatusHeader(height, isOnline, isUpdating, isFullyCharged, batteryInfo, modifier, onLocate, onLocateStop)

/**
 * Shows one status pill above a tappable band split into two side-by-side areas, one that starts
 * locating and one that stops it.
 */
@Composable
fun BatteryStatusHeader(
    height: Dp,
    isOnline: Boolean,
    isUpdating: Boolean,
    isFullyCharged: Boolean,
    batteryInfo: BatteryInfo,
    modifier: Modifier = Modifier,
    onLocate: () -> Unit,
    onLocateStop: () -> Unit
) {
    // The test tags on this column and on each pill are the handles UI tests use to find them, so
    // renaming them breaks those lookups.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("SOUND_REMOTE_2_TOP_SECTION"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Exactly one pill shows, chosen in priority order: offline beats updating, and updating
        // beats battery. For example, isOnline false with isUpdating true still shows the offline
        // pill.
        if (!isOnline) {
            OfflinePill(modifier = Modifier.testTag("SOUND_REMOTE_2_OFFLINE_PILL"))
        } else if (isUpdating) {
            UpdatingPill(modifier = Modifier.testTag("SOUND_REMOTE_2_UPDATING_PILL"))
        } else {
            BatteryPill(
                modifier = Modifier.testTag("SOUND_REMOTE_2_BATTERY_PILL"),
                batteryInfo = batteryInfo
            )
        }
        Spacer(modifier = Modifier.height(Dimens.spacingXl))
        // The tap band is one third of the given height, so a height of 300 dp gives a 100 dp
        // band.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().height(height / 3)) {
            // The two areas are linked to each other and to the parent's edges with
            // fill-to-constraints widths, so they share the band's width between them and together
            // cover it edge to edge.
            val (locateArea, stopArea) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(locateArea) {
                        start.linkTo(parent.start)
                        end.linkTo(stopArea.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        this.height = Dimension.fillToConstraints
                    }
                    .clickable(enabled = isFullyCharged, onClick = onLocate)
            )
            Box(
                modifier = Modifier
                    .constrainAs(stopArea) {
                        start.linkTo(locateArea.end)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        this.height = Dimension.fillToConstraints
                    }
                    .clickable(enabled = isFullyCharged, onClick = onLocateStop)
            )
        }
        Spacer(modifier = Modifier.height(Dimens.spacingL))
    }
}

/** The open/close sensor's screen as its Java restart lambda calls it (DashboardContentLambda kind 8): [components.ServiceStatusHolder.content]. */
@Composable
fun SensorContent(state: sensorstate.StateContent, viewModel: app.sensor.config.SensorViewModel) =
    components.ServiceStatusHolder.content(state, viewModel)
