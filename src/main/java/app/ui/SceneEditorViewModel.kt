/*
 * Compose building blocks for device lists and a sound remote illustration. Each device composable
 * uses a ConstraintLayout with an icon pinned to the start, a text column stretched between the
 * icon and either a trailing slot or the parent end, and an optional trailing slot pinned to the
 * end. The reachability flag decides whether offline styling and a hint string appear. Each
 * trailing lambda is called with the row's device, so callers can add per-device controls. The
 * remote composable instead lays two clickable pills over an image.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui2.AppText
import app.components.DorviTecPill
import app.ui2.appColors
import app.components.onClick
import app.components.styledText
import app.icons.DeviceIcon
import app.navigation.args.DeviceIconMapper
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow
import com.selravik.system2.legacy_core.model.Device
import deviceicon.DeviceIconUiState

/**
 * Device icon (or plain image), display name and an "unreachable" hint,
 * followed by an optional trailing slot that receives the device.
 */
@Composable
fun DeviceRow(
    device: Device,
    showReachability: Boolean,
    trailing: (@Composable (Device) -> Unit)?
) {
    ConstraintLayout {
        // Three references are always created, but trailingRef is attached to a composable only
        // when trailing is non-null. The text column links to it under that same condition.
        val (iconRef, textRef, trailingRef) = createRefs()
        Box(
            Modifier
                .padding(end = Dimens.spacingMedium)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
        ) {
            // With reachability shown, DeviceIcon takes its enabled and offline states from
            // device.isReachable. Otherwise a plain Image of the same mapped icon is drawn, with
            // no offline styling and no content description.
            if (showReachability) {
                DeviceIcon(
                    DeviceIconUiState(
                        deviceIcon = DeviceIconMapper.iconForDevice(device),
                        isEnabled = device.isReachable,
                        isShowOffline = !device.isReachable
                    )
                )
            } else {
                Image(painterResource(DeviceIconMapper.iconForDevice(device)), null)
            }
        }
        Column(
            Modifier.constrainAs(textRef) {
                start.linkTo(iconRef.end)
                // Ending the text at the trailing box's start, together with fillToConstraints
                // below, gives the column exactly the space between the icon and the trailing
                // content. A long name then wraps instead of running under the trailing slot.
                end.linkTo(if (trailing != null) trailingRef.start else parent.end)
                centerVerticallyTo(parent)
                width = Dimension.fillToConstraints
            }
        ) {
            val displayName = device.displayName
            val bodyStyles = LocalAppTypography.current.body
            // The disabled colour needs both conditions, so an unreachable device is still drawn
            // in the primary colour when showReachability is false.
            val textColor = if (!device.isReachable && showReachability) {
                appColors().textDisabled
            } else {
                appColors().textPrimary
            }
            AppText(
                Modifier.fillMaxWidth(1.0f),
                displayName,
                textColor,
                appColors().accent,
                style = bodyStyles.regular
            )
            // This uses the same condition as the text colour above, so the hint only ever appears
            // together with the disabled styling.
            if (!device.isReachable && showReachability) {
                val hint = stringResource(2132019063)
                val hintStyles = LocalAppTypography.current.body
                AppText(
                    Modifier.fillMaxWidth(1.0f),
                    hint,
                    appColors().textDisabled,
                    appColors().accent,
                    style = hintStyles.regular
                )
            }
        }
        if (trailing != null) {
            Box(
                Modifier.constrainAs(trailingRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            ) {
                trailing(device)
            }
        }
    }
}

/**
 * Sound remote illustration with its two button pills laid over it.
 */
@Composable
fun DorviTecButtons(
    showButtons: Boolean,
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: () -> Unit
) {
    ConstraintLayout {
        val (imageRef, firstPillRef, secondPillRef) = createRefs()
        Image(
            painterResource(2131231375),
            null,
            Modifier.constrainAs(imageRef) {
                // The image is centred in the layout and scaled to fill its width. The pills below
                // are positioned against the image, not the parent.
                centerTo(parent)
            },
            contentScale = ContentScale.FillWidth
        )
        // When showButtons is false, only the illustration is drawn and neither click callback can
        // fire.
        if (showButtons) {
            DorviTecPill(
                Modifier
                    .onClick { onFirstButtonClick() }
                    .testTag("SOUND_REMOTE_2_BUTTON_ONE_PILL")
                    .constrainAs(firstPillRef) {
                        // The first pill sits at the image's top-start corner and the second at
                        // its bottom-start corner. The test tags let UI tests find each pill.
                        top.linkTo(imageRef.top)
                        start.linkTo(imageRef.start)
                    },
                "01"
            )
            DorviTecPill(
                Modifier
                    .onClick { onSecondButtonClick() }
                    .testTag("SOUND_REMOTE_2_BUTTON_TWO_PILL")
                    .constrainAs(secondPillRef) {
                        bottom.linkTo(imageRef.bottom)
                        start.linkTo(imageRef.start)
                    },
                "02"
            )
        }
    }
}

/**
 * Dashboard row: device icon, title and "unreachable" hint, with an optional
 * trailing slot shown for the row's device.
 */
@Composable
fun DevicesRowContent(
    row: DevicesRow,
    showReachability: Boolean,
    trailing: (@Composable (Device) -> Unit)?
) {
    ConstraintLayout {
        val hasTrailing = trailing != null
        val (iconRef, textRef, trailingRef) = createRefs()
        // A null device counts as not enabled, yet isShowOffline stays false for it because null
        // == false is false. For example, with the device null and showReachability true,
        // isEnabled is false and isShowOffline is false, while the hint below is still shown.
        val iconState = DeviceIconUiState(
            deviceIcon = row.icon,
            isEnabled = row.device?.isReachable ?: false,
            isShowOffline = showReachability && row.device?.isReachable == false
        )
        DeviceIcon(
            iconState,
            Modifier
                .padding(end = Dimens.spacingMedium)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            enabled = !showReachability
        )
        Column(
            Modifier
                .padding(end = Dimens.spacingSmall)
                .constrainAs(textRef) {
                    start.linkTo(iconRef.end)
                    end.linkTo(if (hasTrailing) trailingRef.start else parent.end)
                    centerVerticallyTo(parent)
                    width = Dimension.fillToConstraints
                }
        ) {
            val title = styledText(row.title)
            val bodyStyles = LocalAppTypography.current.body
            val titleModifier = Modifier.fillMaxWidth(1.0f)
            // The title colour is picked by showReachability alone: true gives the disabled colour
            // for every row, whether reachable or not.
            val textColor = if (!showReachability) {
                appColors().textPrimary
            } else {
                appColors().textDisabled
            }
            AppText(
                titleModifier,
                title,
                textColor,
                appColors().accent,
                style = bodyStyles.regular
            )
            if (showReachability) {
                val device = row.device
                // Unlike the icon's offline flag, a missing device counts here too, so rows
                // without a device show the hint whenever reachability is shown.
                if (device == null || !device.isReachable) {
                    val hint = stringResource(2132019063)
                    val hintStyles = LocalAppTypography.current.body
                    Text(hint, color = appColors().textDisabled, style = hintStyles.regular)
                }
            }
        }
        if (trailing != null) {
            Box(
                Modifier
                    .wrapContentSize()
                    .constrainAs(trailingRef) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
            ) {
                // The trailing box is placed whenever trailing is set, but the lambda runs only
                // for a non-null device. A row without a device therefore keeps an empty
                // wrap-content box that the text still ends against.
                row.device?.let { trailing(it) }
            }
        }
    }
}

/**
 * Dashboard item: device icon, title and "unreachable" hint, with an optional
 * trailing slot shown when the item has a device.
 */
@Composable
fun DevicesItemContent(
    item: DevicesItem,
    showReachability: Boolean,
    trailing: (@Composable (Device) -> Unit)?
) {
    ConstraintLayout {
        val (iconRef, textRef, trailingRef) = createRefs()
        // The safe call plus == false makes a null device count as reachable, so items without a
        // device never get offline styling or the hint.
        val isUnreachable = item.device?.isReachable == false
        val iconState = DeviceIconUiState(
            deviceIcon = item.icon,
            isShowOffline = showReachability && isUnreachable
        )
        DeviceIcon(
            iconState,
            Modifier.constrainAs(iconRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }
        )
        Column(
            Modifier
                .constrainAs(textRef) {
                    start.linkTo(iconRef.end)
                    // This mirrors the condition that places the trailing box below, so the text
                    // ends against trailingRef only when that box exists.
                    end.linkTo(if (trailing != null && item.device != null) trailingRef.start else parent.end)
                    centerVerticallyTo(parent)
                    width = Dimension.fillToConstraints
                }
                .padding(start = Dimens.spacingMedium, end = Dimens.spacingLarge)
        ) {
            val title = item.title
            val typography = LocalAppTypography.current
            AppText(
                Modifier.fillMaxWidth(1.0f),
                title,
                accentColor = appColors().accent,
                style = typography.heading.small
            )
            // The hint shows only for an item whose device exists and is unreachable, and only
            // while reachability is shown.
            if (showReachability && isUnreachable) {
                val hint = stringResource(2132019063)
                val bodyStyles = LocalAppTypography.current.body
                AppText(
                    Modifier.fillMaxWidth(1.0f),
                    hint,
                    accentColor = appColors().accent,
                    style = bodyStyles.small
                )
            }
        }
        if (trailing != null && item.device != null) {
            Box(
                Modifier.constrainAs(trailingRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            ) {
                Spacer(Modifier.width(Dimens.spacingSmall))
                // item.device is read again here instead of being smart-cast, so the call is
                // guarded a second time with let even though the outer check already required it
                // to be non-null.
                item.device?.let { trailing(it) }
            }
        }
    }
}
