/*
 * Builds a device confirm screen: a lazy list whose top bar shows the device card and whose bottom
 * bar holds a Next button, with a rename row added in edit mode. It reads EditDeviceState and
 * sends taps to the SelectionStore actions. Smaller pieces follow: a rename row, a dashed-line
 * button placed inside a Box by bias, and an icon, title and radio row. A last entry takes plain
 * numbers and runs the dashed-line button in a Box scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ConfirmScreenKt")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import compose2.PanelButton
import app.devicesettings.DeviceCardContent
import app.devicesettings.EditDeviceState
import app.studio.BottomBarConfig
import app.studio.TopBarConfig
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.SurfaceRow
import app.ui2.TextChip
import app.ui2.clickableNoIndication
import app.ui2.clickableWithFeedback
import kotlinx.coroutines.launch

@Composable
fun ConfirmContent(state: EditDeviceState, actions: app.devicesettings.SelectionStore) {
    val scrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The index handed to this lambda is used as a list position, so an index of 2 animates the
    // third item to the top; the remembered scope is needed because the scroll suspends.
    EventEffect(state.event, null) { index ->
        coroutineScope.launch { scrollState.animateScrollToItem(index) }
    }

    // Next stays disabled while selectedRoom is null; once a room is set, a tap calls
    // actions.confirm.
    TopBarLayout.LazyScaffold(
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
        topBar = TopBarConfig(title = { DeviceCardContent(actions) }),
        bottomBar = BottomBarConfig(
            PanelButton(
                text = stringResource(R.string.next),
                enabled = state.selectedRoom != null,
                onClick = actions::confirm
            )
        ),
        listState = scrollState
    ) {
        // The rename row is the only list item, so outside edit mode the list is empty and only
        // the two bars show.
        if (state.isEditMode) {
            item { PaddedButton(onClick = { actions.nameDevice() }) }
        }
    }
}

@Composable
fun PaddedButton(onClick: () -> Unit) {
    // The row and the TextButton inside it both call onClick, so a tap anywhere on the row
    // renames; the row adds no ripple of its own.
    SurfaceRow(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .clickableNoIndication { onClick() },
        contentPadding = PaddingValues(Dimens.screenPadding, Dimens.itemSpacing),
        content = {
            TextButton(onClick = onClick) {
                Text(stringResource(R.string.rename))
            }
        }
    )
}

/**
 * Places a row 70% of the Box's width at its end edge, with fillFraction as the vertical bias: -1
 * at the top, 0 centred, 1 at the bottom. A dashed line fills the width left of the chip. The row
 * and the chip both call onClick, and enabled only reaches the chip, so the row takes taps either
 * way.
 */
@Composable
fun BoxScope.LabeledButton(
    text: String,
    fillFraction: Float,
    enabled: Boolean,
    color: Color = AppTheme.colors().accent,
    buttonHeight: Dp = 1.dp,
    strokeWidth: Dp = 4.dp,
    cornerRadius: Dp = 2.dp,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(0.7f)
            .align(BiasAlignment(1f, fillFraction))
            .clickableWithFeedback(onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Dashed line that fills the space in front of the label
        Spacer(
            Modifier
                .weight(1f)
                .height(buttonHeight)
                .drawBehind {
                    // The stroke width equals the spacer's height, so buttonHeight sets the line's
                    // thickness; the dash array uses strokeWidth as each dash and cornerRadius as
                    // each gap, so the defaults draw 4 dp dashes with 2 dp gaps.
                    drawLine(
                        color = color,
                        start = Offset(0f, size.height / 2),
                        end = Offset(size.width, size.height / 2),
                        strokeWidth = size.height,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(strokeWidth.toPx(), cornerRadius.toPx())
                        )
                    )
                }
        )
        TextChip(text = text, enabled = enabled, onClick = onClick)
    }
}

/**
 * Shows the icon with no content description, the title and a radio button on a row filled with
 * color; only the radio button has a click handler.
 */
@Composable
fun TitledSurface(
    iconRes: Int,
    color: Color,
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    SurfaceRow(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(color),
        content = {
            Icon(painter = painterResource(iconRes), contentDescription = null)
            Text(title)
            RadioButton(selected = selected, onClick = onClick)
        }
    )
}

/**
 * [LabeledButton] as the compiled Java body calls it (OverlayContent): without the box scope (the Box's single scope,
 * BoxScopeInstance), every value given (the three lengths in dp), then the composer and the change flags.
 */
@JvmName("LabeledButton")
fun labeledButtonInBox(
    text: String,
    fillFraction: Float,
    enabled: Boolean,
    color: Long,
    buttonHeight: Float,
    strokeWidth: Float,
    cornerRadius: Float,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = androidx.compose.runtime.invokeComposable(composer) {
    with(androidx.compose.foundation.layout.BoxScopeInstance) {
        // color arrives as the packed bits of a Color and is rebuilt through toULong; each length
        // is a raw dp count wrapped in Dp, so 4f becomes 4.dp.
        LabeledButton(text, fillFraction, enabled, Color(color.toULong()), Dp(buttonHeight), Dp(strokeWidth), Dp(cornerRadius), onClick)
    }
}
