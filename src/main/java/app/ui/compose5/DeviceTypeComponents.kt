/*
 * Renders a device-type entry by mapping a device family to a text resource, building a formatted
 * label from it and handing header and content slots to ContentScaffold. It also supplies a round
 * badge that holds text, and a measuring check that throws when a scrollable layout gets an
 * unbounded size on its scrolling axis. These three pieces share no state and need no call order.
 * DeviceTypeItem passes its click callbacks to DeviceTypeHeader and its label to deviceTypeItems.
 */
@file:JvmName("DeviceTypeComponents")

package app.ui.compose5

import app.R
import app.devices3.ProductPair
import app.ui2.AppTheme
import app.ui2.ContentScaffold
import app.ui2.formatString
import app.ui2.stringResource
import app.tokens.Dimens
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Constraints
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

@Composable
fun DeviceTypeItem(
    productPair: ProductPair,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    dto: DeviceTypeFamilyDTO
) {
    // The when names eight families. Any other value falls to the else resource, so a family added
    // later still compiles and shows that fallback text until it gets its own branch.
    val typeRes = when (dto) {
        DeviceTypeFamilyDTO.LIGHT -> R.string.light
        DeviceTypeFamilyDTO.OUTLET -> R.string.switches
        DeviceTypeFamilyDTO.BLINDS -> R.string.cover
        DeviceTypeFamilyDTO.AIR_PURIFIER -> R.string.fan
        DeviceTypeFamilyDTO.SPEAKER -> R.string.speaker
        DeviceTypeFamilyDTO.CONTROLLER -> R.string.remote
        DeviceTypeFamilyDTO.SENSOR -> R.string.temperature
        DeviceTypeFamilyDTO.REPEATER -> R.string.temperature_warning_alarm
        else -> R.string.air_purifiers_provider
    }
    // The resolved type name is put into the format string. The label is rebuilt on every
    // composition and reaches the content slot only.
    val label = formatString(R.string.available_devices_in_room_format, stringResource(typeRes))

    // Padding is horizontal only. onLongClick may be null, and it goes to the header unchanged.
    ContentScaffold(
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
        header = { DeviceTypeHeader(onClick = onClick, onLongClick = onLongClick) },
        content = { deviceTypeItems(label, productPair) }
    )
}

@Composable
fun DeviceTypeLabel(text: String, modifier: Modifier) {
    val shape = CircleShape
    // defaultMinSize keeps the badge at least badgeSize in each direction, so a short text gives a
    // circle. A wider text stretches it into a pill, because CircleShape rounds the corners by
    // half the height. The clip also keeps the text inside that outline.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = Dimens.badgeSize, minHeight = Dimens.badgeSize)
            .clip(shape)
            .background(AppTheme.colors.badge, shape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.labelSmall
        )
    }
}

/**
 * Only the maximum on the scrolling axis is checked, and the cross axis may be unbounded. Every
 * orientation other than Vertical is checked as horizontal.
 */
fun assertBoundedScrollConstraints(constraints: Constraints, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        // Compose encodes an infinite maximum as Int.MAX_VALUE. For example, maxHeight =
        // Int.MAX_VALUE under a verticalScroll parent throws here, while maxHeight = 800 passes.
        if (constraints.maxHeight == Int.MAX_VALUE) {
            throw IllegalStateException(
                "Vertically scrollable component was measured with an infinity maximum " +
                    "height constraints, which is disallowed. One of the common reasons is " +
                    "nesting layouts like LazyColumn and Column(Modifier.verticalScroll())" +
                    ". If you want to add a header before the list of items please add a " +
                    "header as a separate item() before the main items() inside the " +
                    "LazyColumn scope. There are could be " +
                    "other reasons for this to happen: your ComposeView was added into a " +
                    "LinearLayout with some weight, you applied Modifier.wrapContentSize(" +
                    "unbounded = true) or wrote a custom layout. Please try to remove the " +
                    "source of infinite constraints in the hierarchy above the scrolling " +
                    "container."
            )
        }
    } else {
        if (constraints.maxWidth == Int.MAX_VALUE) {
            throw IllegalStateException(
                "Horizontally scrollable component was measured with an infinity maximum " +
                    "width constraints, which is disallowed. One of the common reasons is " +
                    "nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If " +
                    "you want to add a header before the list of items please add a " +
                    "header as a separate item() before the main items() inside the " +
                    "LazyRow scope. There are could be " +
                    "other reasons for this to happen: your ComposeView was added into a " +
                    "LinearLayout with some weight, you applied Modifier.wrapContentSize(" +
                    "unbounded = true) or wrote a custom layout. Please try to remove the " +
                    "source of infinite constraints in the hierarchy above the scrolling " +
                    "container."
            )
        }
    }
}
