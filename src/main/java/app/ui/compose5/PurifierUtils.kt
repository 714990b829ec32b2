/*
 * Provides helpers for a group of air purifiers and a price summary layout. Some list helpers
 * derive one shared status from every purifier's motorState or motorLevel. Others return a new
 * ArrayList built from copy() of each device, with one field set to the same value on every
 * device. emitSelection reads the LanroVikViewModel's current state and may send one GoToConnect
 * event. PriceSection lays out three PriceRow cells between dividers, and each cell shows either
 * its value or a blank block depending on the shared min and max flags.
 */
@file:JvmName("PurifierUtils")

package app.ui.compose5

import app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.device.model.AirPurifier
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.ui2.AppTheme
import app.ui2.DividerHelper
import app.ui.lambdas2.ComposeVariants
import app.chart.painter.TypographyProvider
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import app.scenes.DeviceStatus2
import app.scenes.IdleTrigger
import app.scenes.NoOpAction
import app.scenes.OnPercentage
import app.scenes.ResetAction
import app.battery.actions.LanroVikViewModel
import app.battery.actions.ShortcutButtonState
import app.battery.actions.GoToConnect
import app.links.ControllerMode
import kotlin.math.roundToInt

/**
 * Checks Auto, then Manual, then Off, and falls back to NoOpAction for any mix, such as one Auto
 * and one Off purifier. Because all() is true on an empty list, an empty list yields IdleTrigger,
 * whereas resolveMotorState yields Off for the same input. When every purifier is Manual, the
 * percentage is the rounded mean motorLevel from averageValue.
 */
fun resolveFanState(devices: List<AirPurifier>): DeviceStatus2 {
    if (devices.all { it.motorState == AirPurifierMotorState.Auto }) return IdleTrigger.INSTANCE
    if (devices.all { it.motorState == AirPurifierMotorState.Manual }) return OnPercentage(averageValue(devices))
    if (devices.all { it.motorState == AirPurifierMotorState.Off }) return ResetAction.INSTANCE
    return NoOpAction.INSTANCE
}

/**
 * Off when every purifier is off, Auto when every purifier is on auto, otherwise Manual.
 */
fun resolveMotorState(devices: ArrayList<AirPurifier>): AirPurifierMotorState {
    // Off is tested first, so an empty list returns Off. A mix such as Off plus Auto falls through
    // to Manual, as does a list that is all Manual.
    return when {
        devices.all { it.motorState == AirPurifierMotorState.Off } ->
            AirPurifierMotorState.Off
        devices.all { it.motorState == AirPurifierMotorState.Auto } ->
            AirPurifierMotorState.Auto
        else ->
            AirPurifierMotorState.Manual
    }
}

/**
 * An empty list returns 0 before averaging, because average() of nothing is NaN and roundToInt
 * throws on NaN. Otherwise the mean is rounded with ties going up, so levels 30 and 45 give 37.5
 * and then 38.
 */
fun averageValue(devices: List<AirPurifier>): Int =
    if (devices.isEmpty()) 0
    else devices.map { it.motorLevel }
        .average()
        .roundToInt()

fun toggleStatusLight(current: List<AirPurifier>): ArrayList<AirPurifier> =
    ArrayList(
        current.map {
            // Every copy gets the same value: the negation of whether any purifier in the original
            // list has the light on. So [on, off] becomes [off, off] and [off, off] becomes [on,
            // on], while an empty list stays empty.
            it.copy(
                statusLight = !current.any { device -> device.statusLight }
            )
        }
    )

fun toggleChildLock(current: List<AirPurifier>): ArrayList<AirPurifier> =
    ArrayList(
        current.map {
            // Applies the same rule as toggleStatusLight to childLock: one locked purifier is
            // enough to unlock all of them, and only when none is locked are all of them locked.
            it.copy(
                childLock = !current.any { device -> device.childLock }
            )
        }
    )

/**
 * Turns every purifier off if any reachable one is running, otherwise sets every purifier to auto.
 */
fun applyMotorStateToAll(current: ArrayList<AirPurifier>): ArrayList<AirPurifier> =
    if (
        current.any {
            // Unreachable purifiers are ignored by this test, so an unreachable Manual purifier
            // next to a reachable Off one sends the whole list to Auto. The new state is still
            // written to the unreachable purifiers too.
            it.reachable && it.motorState != AirPurifierMotorState.Off
        }
    ) {
        ArrayList(
            current.map {
                it.copy(
                    motorState = AirPurifierMotorState.Off
                )
            }
        )
    } else {
        ArrayList(
            current.map {
                it.copy(
                    motorState = AirPurifierMotorState.Auto
                )
            }
        )
    }

/**
 * Sends a GoToConnect event for the selected shortcut button, if one is selected.
 */
fun emitSelection(
    viewModel: LanroVikViewModel,
    deviceType: ControllerMode
) {
    (viewModel.currentState() as ShortcutButtonState).shortcutButton?.let { selected ->
        viewModel.sendEvent(
            GoToConnect(
                controllerMode = deviceType,
                deviceId = selected.id
            )
        )
    }
}

@Composable
fun PriceSection(
    hasMinPrice: Boolean,
    hasMaxPrice: Boolean,
    maxPrice: String,
    minPrice: String,
    avgPrice: String,
    modifier: Modifier
) {
    // The caller's modifier applies only to the outer Column, and the two dividers and the price
    // row are spaced by Dimens.medium.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.medium)
    ) {
        DividerHelper.Divider()
        // SpaceBetween spreads the max, min and average cells, in that order, across the full
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All three cells get the same two flags, so when either flag is true every cell, the
            // average included, shows the blank block instead of its value. hasMaxPrice goes to
            // maxPrice and hasMinPrice goes to minPrice.
            PriceRow(
                maxPrice = hasMaxPrice,
                minPrice = hasMinPrice,
                text = stringResource(R.string.unit_price_max),
                value = maxPrice
            )
            PriceRow(
                maxPrice = hasMaxPrice,
                minPrice = hasMinPrice,
                text = stringResource(R.string.unit_price_min),
                value = minPrice
            )
            PriceRow(
                maxPrice = hasMaxPrice,
                minPrice = hasMinPrice,
                text = stringResource(R.string.unit_price_avg),
                value = avgPrice
            )
        }
        DividerHelper.Divider()
    }
}

@Composable
fun PriceRow(
    minPrice: Boolean,
    maxPrice: Boolean,
    text: String,
    value: String
) {
    // The caption label sits on top, with the value and the currency suffix on one line below it.
    Column {
        ComposeVariants.primary.captionText(text, null, null, TypographyProvider.Caption, null)
        Row {
            // Either flag alone switches this cell to the blank block, and the value is shown only
            // when both flags are false.
            if (minPrice || maxPrice) {
                // Blank text on a rounded background stands in for the value
                ComposeVariants.secondary.placeholderText(
                    text = "\u2001\u2000",
                    modifier = Modifier
                        .padding(end = Dimens.small)
                        .padding(top = Dimens.small)
                        .alignByBaseline()
                        .background(
                            AppTheme.colors().placeholderBackground,
                            RoundedCornerShape(LayoutConstants.thin)
                        )
                )
            } else {
                // This branch has no extra top padding, unlike the blank block, and
                // alignByBaseline keeps both variants level with the currency suffix.
                ComposeVariants.secondary.placeholderText(
                    text = value,
                    modifier = Modifier
                        .padding(end = Dimens.small)
                        .alignByBaseline()
                )
            }
            // The suffix is drawn in both branches, on the same baseline as the value or the blank
            // block.
            ComposeVariants.primary.hintText(
                text = stringResource(R.string.unit_currency_suffix),
                modifier = Modifier.alignByBaseline()
            )
        }
    }
}
