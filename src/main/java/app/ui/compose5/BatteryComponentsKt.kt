/*
 * Composable pieces for a battery and status screen. Most of them are a Row holding an icon and a
 * label, styled with the app's spacing, shape and colour tokens. BatteryStatusContent shows
 * exactly one of AlertRow, InfoCard, StatusRow or BatteryLevelCard, chosen by three flags, and
 * passes each one its own callback. The battery views take both the icon and the text from
 * BatteryUtils using the same BatteryInfo, so the two always match. Nothing here holds state of
 * its own; every value is recomputed from the parameters on each recomposition.
 */
@file:JvmName("BatteryComponentsKt")

package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.sizes.ComponentSizes
import app.tokens.BorderTokens
import app.tokens.ShapeTokens
import app.tokens.SpacingTokens
import app.ui2.AppTheme
import app.ui2.ComposeComponents2
import app.ui2.formatTime
import app.ui2.formatWeekdays
import app.ui2.clickableBanner
import app.ui2.clickableItem
import app.ui2.clickableRow
import app.ui.lambdas2.ComposeVariants
import app.ui.textoptions.TextOptions
import com.selravik.system2.domain.model.device.BatteryInfo
import java.time.LocalTime

/**
 * The icon's content description and the visible label come from the same label resource for this
 * BatteryInfo. A screen reader therefore hears the same level that is drawn.
 */
@Composable
fun BatteryLevelCard(modifier: Modifier = Modifier, batteryLevel: BatteryInfo) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start padding is large and the end padding medium, so the icon sits farther from the
        // row's edge than from the label beside it.
        IconComposable(
            painter = painterResource(id = BatteryUtils.batteryIconRes(batteryLevel)),
            contentDescription = stringResource(id = BatteryUtils.batteryLabelRes(batteryLevel)),
            modifier = Modifier.padding(
                start = SpacingTokens.large,
                top = SpacingTokens.medium,
                end = SpacingTokens.medium,
                bottom = SpacingTokens.medium
            )
        )
        ComposeVariants.primary.SlottedLabel(
            text = stringResource(id = BatteryUtils.batteryLabelRes(batteryLevel)),
            modifier = Modifier.padding(end = SpacingTokens.large),
            startContent = {},
            endContent = {}
        )
    }
}

/**
 * A compact form of BatteryLevelCard. The icon has a null content description, so only the label
 * is announced. Its padding is chained onto the caller's modifier, which has no default and must
 * be passed.
 */
@Composable
fun BatteryLevelIndicator(modifier: Modifier, batteryLevel: BatteryInfo) {
    Row(
        modifier = modifier.padding(horizontal = SpacingTokens.large, vertical = SpacingTokens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = BatteryUtils.batteryIconRes(batteryLevel)),
            contentDescription = null
        )
        ComposeVariants.secondary.Label(
            text = stringResource(id = BatteryUtils.batteryLabelRes(batteryLevel)),
            modifier = Modifier.padding(start = SpacingTokens.small)
        )
    }
}

/**
 * The value flag adds an overlay drawable on the icon. The count fills the option_count format
 * string; for example, a count of 3 is formatted into that string as its argument.
 */
@Composable
fun OptionRow(modifier: Modifier = Modifier, @DrawableRes iconRes: Int, value: Boolean, count: Int) {
    Row(
        modifier = modifier
            .border(BorderTokens.thin, AppTheme.colors.outline, ShapeTokens.large)
            .padding(horizontal = SpacingTokens.large, vertical = SpacingTokens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box stacks its children in order. The overlay is therefore drawn over the tinted base
        // icon and pinned to its bottom-end corner.
        Box {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = AppTheme.colors.iconTint
            )
            if (value) {
                IconComposable(
                    painter = painterResource(id = R.drawable.grid_bg_layered),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }
        ComposeVariants.secondary.Label(
            text = stringResource(id = R.string.option_count, count),
            modifier = Modifier.padding(start = SpacingTokens.small)
        )
    }
}

/**
 * Even when onClick is null, the row still gets clickableRow. Tapping it then runs a handler that
 * does nothing.
 */
@Composable
fun AlertRow(modifier: Modifier = Modifier, highlighted: Boolean = false, onClick: (() -> Unit)? = null) {
    // Keyed on onClick, this returns the same lambda instance across recompositions until onClick
    // changes. The click modifier therefore sees a stable handler.
    val clickHandler: () -> Unit = remember(onClick) { { onClick?.invoke() } }
    // wrapContentHeight followed by defaultMinSize means the row is at least chipHeight tall but
    // grows when its content is taller.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = ComponentSizes.chipHeight)
            .background(AppTheme.colors.primary, ShapeTokens.medium)
            .clickableRow(clickHandler),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconComposable(
            painter = painterResource(id = R.drawable.pro_tune),
            contentDescription = stringResource(id = R.string.sr_list),
            modifier = Modifier.padding(start = SpacingTokens.large, end = SpacingTokens.medium)
        )
        ComposeVariants.primary.SlottedLabel(
            text = stringResource(id = R.string.sr_list),
            modifier = Modifier.padding(end = SpacingTokens.large),
            startContent = {},
            endContent = {}
        )
    }
}

/**
 * Uses the same icon and string as AlertRow, but draws them through IconTextButton on the
 * surfaceVariant background instead of the primary one.
 */
@Composable
fun SettingsButton(modifier: Modifier = Modifier, onClick: () -> Unit) = IconTextButton(
    modifier = modifier,
    text = stringResource(id = R.string.sr_list),
    icon = R.drawable.pro_tune,
    onClick = onClick
)

/**
 * The clip comes before the background and the click modifier, so both the fill and the click
 * indication stay inside the large shape.
 */
@Composable
fun IconTextButton(modifier: Modifier = Modifier, text: String, @DrawableRes icon: Int, onClick: (() -> Unit)? = null) {
    var rowModifier = modifier
        .clip(ShapeTokens.large)
        .background(AppTheme.colors.surfaceVariant, ShapeTokens.large)
    // With no callback, the row gets no click modifier at all. AlertRow, InfoCard and StatusRow
    // differ here: they stay clickable with a handler that does nothing.
    if (onClick != null) {
        val clickHandler: () -> Unit = remember(onClick) { { onClick() } }
        rowModifier = rowModifier.then(Modifier.clickableItem(clickHandler))
    }
    // Padding is chained after the click modifier, so the padded area is part of the surface that
    // responds to taps.
    Row(
        modifier = rowModifier.padding(horizontal = SpacingTokens.xxLarge, vertical = SpacingTokens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null
        )
        ComposeVariants.secondary.Label(
            text = text,
            modifier = Modifier.padding(start = SpacingTokens.small)
        )
    }
}

/**
 * [InfoCard] with every argument given, under the JVM name the compiled restart lambda
 * (app.injection.ComposeRouteLambda) calls it by.
 */
@Composable
@JvmName("InfoCard")
fun InfoCardAllArgs(modifier: Modifier, onClick: () -> Unit) = InfoCard(modifier, onClick)

/**
 * onClick has no default, so callers must pass it, though it may be null. The icon gets a circular
 * onPrimary backdrop and a primary tint, which reverses the card's colours inside the circle.
 */
@Composable
fun InfoCard(modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    val clickHandler: () -> Unit = remember(onClick) { { onClick?.invoke() } }
    Row(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = ComponentSizes.chipHeight)
            .background(AppTheme.colors.primary, RoundedCornerShape(SpacingTokens.xLarge))
            .clickableBanner(clickHandler),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background comes after the padding, so the circle covers only the icon's own area
        // and not the spacing around it.
        IconComposable(
            painter = painterResource(id = R.drawable.image_05),
            contentDescription = stringResource(id = R.string.refresh_bt_all),
            modifier = Modifier
                .padding(start = SpacingTokens.large, end = SpacingTokens.medium)
                .background(AppTheme.colors.onPrimary, CircleShape),
            colorFilter = ColorFilter.tint(AppTheme.colors.primary)
        )
        ComposeVariants.primary.SlottedLabel(
            text = stringResource(id = R.string.refresh_bt_all),
            modifier = Modifier.padding(end = SpacingTokens.large),
            startContent = {},
            endContent = {}
        )
    }
}

/**
 * Built the same way as InfoCard, with the same shape and click wiring. It uses the dashboard icon
 * and string and leaves the icon untinted.
 */
@Composable
fun StatusRow(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    val clickHandler: () -> Unit = remember(onClick) { { onClick?.invoke() } }
    Row(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = ComponentSizes.chipHeight)
            .background(AppTheme.colors.primary, RoundedCornerShape(SpacingTokens.xLarge))
            .clickableBanner(clickHandler),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconComposable(
            painter = painterResource(id = R.drawable.card_corner_image),
            contentDescription = stringResource(id = R.string.dashboard),
            modifier = Modifier.padding(start = SpacingTokens.large, end = SpacingTokens.medium)
        )
        ComposeVariants.primary.SlottedLabel(
            text = stringResource(id = R.string.dashboard),
            modifier = Modifier.padding(end = SpacingTokens.large),
            startContent = {},
            endContent = {}
        )
    }
}

/**
 * The size is fixed at chipWidth by chipHeight, so the badge does not grow with its text. The
 * level is shown as its plain decimal string, for example 85 becomes "85", and that same string is
 * the icon's content description.
 */
@Composable
fun BatteryPercentBadge(modifier: Modifier, level: Int, mode: Boolean) {
    Row(
        modifier = modifier
            .size(ComponentSizes.chipWidth, ComponentSizes.chipHeight)
            .background(AppTheme.colors.primary, RoundedCornerShape(SpacingTokens.xLarge)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ComposeVariants.primary.StyledLabel(
            text = level.toString(),
            modifier = Modifier.padding(start = SpacingTokens.large),
            options = TextOptions(true)
        )
        IconComposable(
            painter = painterResource(id = R.drawable.uiframe),
            contentDescription = level.toString(),
            modifier = Modifier.padding(start = SpacingTokens.small, end = SpacingTokens.large),
            colorFilter = ColorFilter.tint(AppTheme.colors.iconTint)
        )
    }
}

@Composable
fun BatteryStatusContent(
    cached: Boolean, battery: Boolean, showStatus: Boolean, deviceBatteryLevel: BatteryInfo,
    modifier: Modifier = Modifier, onBtnOne: (() -> Unit)? = null, onBtnTwo: (() -> Unit)? = null, onBtnThree: (() -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The first matching state decides which single item is shown
        when {
            // Each callback reaches only its own item. When cached is false, AlertRow wins even if
            // battery and showStatus are true. When cached is true and both other flags are false,
            // the card shows deviceBatteryLevel.
            !cached -> AlertRow(onClick = onBtnOne)
            // This is reached only when cached is true, so the battery flag matters only for
            // cached data.
            battery -> InfoCard(onClick = onBtnTwo)
            showStatus -> StatusRow(onClick = onBtnThree)
            else -> BatteryLevelCard(batteryLevel = deviceBatteryLevel)
        }
    }
}

/**
 * Both labels are rebuilt from LocalContext on every composition. Tapping the panel calls onClick.
 * The switch is controlled by isEnabled, so it changes only when the caller passes a new value
 * after onDisableToggle reports the requested state.
 */
@Composable
fun AlarmScheduleRow(
    selectedTime: LocalTime, days: List<java.time.DayOfWeek>, isEnabled: Boolean, modifier: Modifier, onClick: () -> Unit, onDisableToggle: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val timeLabel = formatTime(context, selectedTime)
    val daysLabel = formatWeekdays(context.resources, days)
    ComposeComponents2.ContentPanel(modifier = modifier, onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width the switch does not use, keeping the
            // switch at the trailing edge.
            Column(modifier = Modifier.weight(1f)) {
                // The time sits on the upper line in the primary style and the weekdays below it
                // in the secondary style.
                ComposeVariants.primary.Label(text = timeLabel, modifier = Modifier)
                ComposeVariants.secondary.Label(text = daysLabel, modifier = Modifier)
            }
            Switch(checked = isEnabled, onCheckedChange = onDisableToggle)
        }
    }
}
