/*
 * Reusable Jetpack Compose pieces for scene and trigger screens: clickable cards, labelled lists,
 * an info card, a testing screen, a bottom-sheet notice and rows that render trigger entries.
 * EventList is the main consumer of the rest. It sends each TriggerInfo by its runtime type either
 * to SectionHeader or to ListRow, building device status text through buildStatusText. No state is
 * kept here; colours come from appColors(), sizes from Dimens, and strings and drawables are
 * resolved from resource ids at composition time. Clicks and toggles are passed back to the caller
 * through lambdas.
 */
@file:JvmName("ScreenComponents")
package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.ButtonSize
import app.components.PrimaryStyle
import app.device.MultiChannelDevice
import app.navigation.destinations.SceneState
import app.navigation.destinations.SceneView
import app.navigation.destinations.TestingHeader
import app.scene.trigger.ChannelIndex
import app.scene.trigger.ControllerTrigger as ContactState
import app.scene.trigger.ControllerTriggerInfo
import app.scene.trigger.SceneTriggerInfo
import app.scene.trigger.ShortcutTriggerInfo
import app.scene.trigger.SunEvent
import app.scene.trigger.SunTriggerInfo
import app.scene.trigger.TimeTriggerInfo
import app.scene.trigger.Trigger
import app.scene.trigger.TriggerInfo
import compose2.ToolbarButton
import app.studio.ButtonSpec
import compose2.PanelButton
import app.testing.testingItems
import app.text.CaptionText
import app.text.joinedLabel
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.layout.ScaffoldLayout
import app.ui.layout.ScreenFooter
import app.ui.layout.ScreenHeader
import app.util.TimeFormats
import androidx.compose.ui.text.font.FontWeight

/**
 * Full-width strip in the screen background colour that wraps one surface-coloured ClickableCard,
 * inset Large horizontally and Small at the top.
 */
@Composable
fun ScreenActionRow(onClick: () -> Unit) {
    // The padding sits on the Box, so the background colour also fills the inset area around the
    // card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().background, RectangleShape)
            .padding(horizontal = Dimens.Large)
            .padding(top = Dimens.Small)
    ) {
        // The card takes the same Large/Small content padding as the other cards in this file, so
        // rows line up when they are stacked.
        ClickableCard(
            modifier = Modifier.background(appColors().surface, RectangleShape),
            onClick = onClick,
            contentPadding = PaddingValues(Dimens.Large, Dimens.Small, Dimens.Large, Dimens.Small),
        ) {
        }
    }
}

/**
 * Panel-button variant: a null title leaves the headline slot empty, and a null button leaves the
 * trailing slot empty.
 */
@Composable
fun LabeledItemList(
    modifier: Modifier = Modifier,
    title: String? = null,
    button: PanelButton? = null,
    items : List<Trigger> = emptyList(),
    ) {

    // The five colour slots map primary text to the headline and leading icon, and secondary text
    // to the overline, supporting and trailing parts.
    ListItem(
        headlineContent = {
            if (title != null) Text(
                text = title,
            )
        },
        modifier = modifier,
        trailingContent = {
            if (button != null) ButtonItem(button)
        },
        supportingContent = {
            Column {
                // Each Trigger is shown through its string template, which calls toString(). An
                // empty list leaves an empty Column.
                items.forEach { item ->
                    Text(text = "$item")
                }
            }
        },
        colors = ListItemDefaults.colors(
            headlineColor = appColors().textPrimary,
            leadingIconColor = appColors().textPrimary,
            overlineColor = appColors().textSecondary,
            supportingColor = appColors().textSecondary,
            trailingIconColor = appColors().textSecondary,
        ),
    )
}

/** [LabeledItemList] with a toolbar action at the row's end ([button], drawn as its icon button) in place of a panel button. */
@Composable
fun LabeledItemList(
    modifier: Modifier = Modifier,
    title: String? = null,
    button: ToolbarButton,
    items: List<Trigger> = emptyList(),
) {
    // The slots and colours match the PanelButton overload, but the trailing slot is always filled
    // because button cannot be null here.
    ListItem(
        headlineContent = { if (title != null) Text(text = title) },
        modifier = modifier,
        trailingContent = { ToolbarButtonContent(button) },
        supportingContent = { Column { items.forEach { item -> Text(text = "$item") } } },
        colors = ListItemDefaults.colors(
            headlineColor = appColors().textPrimary,
            leadingIconColor = appColors().textPrimary,
            overlineColor = appColors().textSecondary,
            supportingColor = appColors().textSecondary,
            trailingIconColor = appColors().textSecondary,
        ),
    )
}
/**
 * [PrimaryActionCard] with every argument given, under the JVM name the compiled restart lambda
 * (app.injection.ComposeRouteLambda) calls it by.
 */
@Composable
@JvmName("PrimaryActionCard")
fun PrimaryActionCardAllArgs(modifier: Modifier, onClick: () -> Unit) =
    PrimaryActionCard(modifier, onClick)

/**
 * Modifier order matters here. The first background covers the whole area, the paddings then inset
 * what follows, and the last background draws the card colour in the card shape only inside that
 * inset. With a Large horizontal inset and a Small top inset, the outer colour shows as a frame of
 * those widths.
 */
@Composable
fun PrimaryActionCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    ClickableCard(
        modifier = modifier
            .background(appColors().background, RectangleShape)
            .padding(horizontal = Dimens.Large)
            .padding(top = Dimens.Small)
            .background(colorResource(2131099833), AppShapes.card),
        onClick = onClick,
        contentPadding = PaddingValues(Dimens.Large, Dimens.Small, Dimens.Large, Dimens.Small),
    ) {
        Text(text = "")
    }
}
/**
 * Built like PrimaryActionCard, but with its own colour resource and wrapped in a Box that also
 * paints the screen background.
 */
@Composable
fun SecondaryActionRow(onClick: () -> Unit) {
    Box(modifier = Modifier.background(appColors().background, RectangleShape)) {
        ClickableCard(
            modifier = Modifier
                .background(appColors().background, RectangleShape)
                .padding(horizontal = Dimens.Large)
                .padding(top = Dimens.Small)
                .background(colorResource(2131099851), AppShapes.card),
            onClick = onClick,
            contentPadding = PaddingValues(Dimens.Large, Dimens.Small, Dimens.Large, Dimens.Small),
        ) {
        }
    }
}
/**
 * [InfoCard] with every argument given, under the JVM name the compiled restart lambda
 * (app.ui.DashboardComposable) calls it by.
 */
@Composable
@JvmName("InfoCard")
fun InfoCardAllArgs(modifier: Modifier, iconRes: Int, tinted: Boolean, title: String, text: String) =
    InfoCard(modifier, iconRes, tinted, title, text)

/**
 * Horizontal card with a fixed-size icon box on the left and a title over secondary text on the
 * right, spaced Medium apart.
 */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    iconRes: Int,
    tinted: Boolean,
    title: String,
    text: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors().background, AppShapes.card)
            .padding(Dimens.Medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.Medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The container size stays the same whatever the drawable, so the text column starts at
        // the same x position on every card.
        Box(
            modifier = Modifier.size(Dimens.IconContainer),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                // A tinted icon keeps its own size, otherwise the image fills the container
                modifier = if (tinted) Modifier.size(Dimens.IconSize) else Modifier.fillMaxSize(),
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.ExtraSmall),
        ) {
            // The title uses the small heading style in the default text colour, so only the body
            // line below is dimmed.
            Text(
                text = title,
                style = LocalAppTypography.current.headings.small,
            )
            Text(
                text = text,
                color = appColors().textSecondary,
                style = LocalAppTypography.current.body.small,
            )
        }
    }
}

/**
 * Screen with a testing header, the items from testingItems and a footer whose single primary
 * button starts testing.
 */
@Composable
    fun TestingScreen(
        state: SceneState,
        view: SceneView
) {
    // The context is read once per composition and handed to testingItems, which is not itself
    // composed here.
    val context = LocalContext.current

    // Horizontal content padding is zero so that items can span the full width. The footer button
    // is always enabled, and its click is bound to view.startTesting.
    ScaffoldLayout.Screen(
        header = ScreenHeader { TestingHeader(view, state) },
        contentPadding = PaddingValues(horizontal = 0.dp),
        footer = ScreenFooter(
            primaryButton = ButtonSpec(
                text = stringResource(2132020891),
                enabled = true,
                style = PrimaryStyle,
                onClick = view::startTesting,
            ),
        ),
        content = {
            testingItems(state, view, context)
        },
    )
}

/**
 * Shows message in an AppBottomSheet. Any dismiss request from the sheet calls onDismissed.
 */
@Composable
fun DismissibleNotice(
    message: String,
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit
) {
    AppBottomSheet(onDismissRequest = onDismissed) {
        // The modifier applies to the inner Column, not to the sheet itself.
        Column(modifier = modifier) {
            Text(message)

        }
    }
}

/**
 * Turns a PanelButton description into a small AppButton, copying its icon, style and click
 * handler.
 */
@Composable
fun ButtonItem(button: PanelButton) {

    // The label is stored as a resource id and is resolved at composition, so it follows the
    // current locale.
    val buttonLabel = stringResource(button.labelRes)

    AppButton(
        icon = button.icon,
        text = buttonLabel,
        style = button.style,
        size = ButtonSize.Small,
        onClick = button.onClick,
    )

}

/**
 * Caption line for a device. Without a label it shows only the device name.
 */
@Composable
fun DeviceLabel(label: String?, deviceName: String) {
    // With a label, deviceName and label are passed to joinedLabel with the tertiary colour,
    // normal weight and a spaced middle-dot separator.
    if(label != null) {
        CaptionText(joinedLabel(deviceName, label, appColors().textTertiary, FontWeight.Normal, " \u00B7 "))
    } else {
        CaptionText(deviceName)
    }
}
/** An app bar's title slot: [title] with the device's [subtitle] under it in caption text. */
@Composable
fun TitleWithSubtitle(title: String, subtitle: String) {
    Column {
        // A single line keeps the title from pushing the subtitle out of a fixed-height bar.
        Text(text = title, color = appColors().textPrimary, style = LocalAppTypography.current.heading.small, maxLines = 1)
        CaptionText(subtitle)
    }
}

/**
 * Card row with an icon, a title over a subtitle and a trailing switch. selected changes the card
 * colour and turns the switch off for input.
 */
@Composable
fun ListRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    selected: Boolean = false,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
) {
    // The card colour switches between selectedBackground and itemBackground. The modifier
    // background behind it stays surface.
    ClickableCard(
        modifier = modifier.background(appColors().surface, RectangleShape),
        onClick = onClick,
        contentPadding = PaddingValues(Dimens.Large, Dimens.Small, Dimens.Large, Dimens.Small),
        color = if (selected) appColors().selectedBackground else appColors().itemBackground,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(iconRes), contentDescription = null)
            // Weight 1 lets the text column take the leftover width, which pushes the switch to
            // the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(title)
                Text(subtitle)
            }
            // Toggling the switch either way calls onLongClick if one is given. The switch shows
            // enabled and accepts input only while the row is not selected.
            Switch(
                checked = enabled,
                onCheckedChange = { onLongClick?.invoke() },
                enabled = !selected,
            )
        }
    }
}
/**
 * Clickable card in the card shape with an icon and a title. It adds a subtitle line only when
 * subtitle is not null.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    ) {
    ClickableCard(
        modifier = modifier.background(appColors().surface, AppShapes.card),
        onClick = onClick,
        contentPadding = PaddingValues(Dimens.Large, Dimens.Small, Dimens.Large, Dimens.Small),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(iconRes), contentDescription = null)
            Column {
                Text(text = title)
                if (subtitle != null) Text(text = subtitle)
            }
        }
    }
}
/**
 * Renders each TriggerInfo as a row chosen by its type. Device, scene, shortcut and controller
 * entries become SectionHeaders, and sun and time entries become ListRows with a switch. Any other
 * subtype draws nothing.
 */
@Composable
fun EventList(events: List<TriggerInfo>,
              enabled: Boolean,
              onEnable: (TriggerInfo) -> Unit,
              onDisable: (TriggerInfo) -> Unit
) {
    // The context is needed by sunOffsetText, formatTime and formatWeekdays, which take a context
    // or its resources rather than reading composition locals.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().background, RectangleShape)
            .padding(horizontal = Dimens.Large),
        verticalArrangement = Arrangement.spacedBy(Dimens.Small),
    ) {
        // Every row's click calls onEnable with that entry. Only the ListRow entries can reach
        // onDisable, through their switch.
        events.forEach { event ->
            when (event) {
                is ContactState -> {
                    val name = event.device.name
                    // The status label is picked by the ordinal of kind: ordinal 2 and ordinal 1
                    // each have their own resource, and every other ordinal falls through to a
                    // third one. Reordering that enum's constants would change which label
                    // appears.
                    val status = when (event.kind.ordinal) {
                        2 -> buildStatusText(event, 2132019566, event.device is MultiChannelDevice)
                        1 -> buildStatusText(event, 2132018223, event.device is MultiChannelDevice)
                        else -> buildStatusText(event, 2132020619, event.device is MultiChannelDevice)
                    }
                    // The device name is the title and the built status is the subtitle. The icon
                    // comes from the device's icon type.
                    SectionHeader(
                        title = name,
                        subtitle = status,
                        iconRes = iconResFor(event.device.iconType),
                        onClick = { onEnable(event) },
                    )
                }
                is SceneTriggerInfo -> {
                    SectionHeader(
                        title = event.name,
                        subtitle = stringResource(2132020704),
                        iconRes = iconResFor(event.iconType),
                        onClick = { onEnable(event) },
                    )
                }
                is ShortcutTriggerInfo -> {
                    SectionHeader(
                        title = event.name,
                        subtitle = stringResource(2132020705),
                        iconRes = iconResFor(event.iconType),
                        onClick = { onEnable(event) },
                    )
                }
                is ControllerTriggerInfo -> {
                    // alternateLabel chooses between two subtitle resources for controller
                    // entries.
                    SectionHeader(
                        title = event.name,
                        subtitle = stringResource(if (event.alternateLabel) 2132020706 else 2132020703),
                        iconRes = iconResFor(event.iconType),
                        onClick = { onEnable(event) },
                    )
                }
                is SunTriggerInfo -> {
                    // A sun entry is titled by its offset text, with its weekdays as the subtitle.
                    val title = sunOffsetText(context, event.offset)
                    val subtitle = formatWeekdays(context.resources, event.days)
                    // The icon resource is picked from whether the entry is for sunset or sunrise.
                    val iconRes = when (event.event) {
                        SunEvent.Sunset -> 2131232277
                        SunEvent.Sunrise -> 2131232276
                    }
                    // selected is the inverse of the list's enabled flag, so a disabled list tints
                    // sun rows and turns their switches off for input.
                    ListRow(
                        title = title,
                        subtitle = subtitle,
                        iconRes = iconRes,
                        enabled = event.enabled,
                        selected = !enabled,
                        onClick = { onEnable(event) },
                        onLongClick = { onDisable(event) },
                    )
                }
                is TimeTriggerInfo -> {
                    // Time rows use a fixed icon and do not pass selected, so it stays false and
                    // they keep the item colour whatever the list's enabled flag is.
                    ListRow(
                        title = formatTime(context, event.time),
                        subtitle = formatWeekdays(context.resources, event.days),
                        iconRes = 2131231648,
                        enabled = event.enabled,
                        onClick = { onEnable(event) },
                        onLongClick = { onDisable(event) },
                    )
                }
            }
        }
    }
    }

/**
 * Builds a device status line from labelRes. Its enabled argument is true in EventList when the
 * device is a MultiChannelDevice.
 */
@Composable
fun buildStatusText(state: ContactState,
                    labelRes: Int,
                    enabled: Boolean): String
{
    // For example, channel 1 on a multi-channel device gives the channel-1 label, a spaced middle
    // dot, then the status label. A single-channel device gives the status label alone.
    return buildString {
        // Multi-channel devices get the channel name in front of the status
        if (enabled) {
            // Only channels 0 and 1 get a prefix. Any other ChannelIndex shows the status label
            // with no prefix, even on a multi-channel device.
            if (state.channel == ChannelIndex(0)) {
                append(stringResource(2132017776))
                append(" \u00B7 ")
            } else if (state.channel == ChannelIndex(1)) {
                append(stringResource(2132017777))
                append(" \u00B7 ")
            }
        }
        // The status label is always appended last, after any channel prefix.
        append(stringResource(labelRes))
    }
}

/**
 * Folds a Long into an Int by xor-ing its high 32 bits into its low 32 bits and keeping the low
 * half, the same formula as Long.hashCode(). For example, 0x1_0000_0002 gives 1 xor 2 = 3.
 */
fun Long.toUniqueInt(): Int =
    (this xor (this ushr 32)).toInt()
