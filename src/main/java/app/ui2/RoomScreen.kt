/*
 * Draws a room card and holds a few helpers that don't depend on it. The card has a bordered
 * column with a coloured header showing the room's icon and name, then one row per device showing
 * its icon, its name and, when it can't be reached, an offline label. Dividers appear only between
 * device rows. The helpers open this app's system settings page, collect a flow only while an
 * activity is active, fill "%s" placeholders in a template, and pass a back press to the
 * activity's dispatcher.
 */
package app.ui2

import androidx.compose.ui.res.stringResource

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.R
import app.activity.BaseActivity
import app.devices.ui2.RoomCardModel
import app.devices.ui2.TextVariant
import app.ui.compose5.CardContainer
import androidx.compose.foundation.Image as IconComposable
import app.ui.compose5.borderWithColor
import app.ui.compose5.clipToShape
import app.ui.layout.BasicText
import app.ui.lambdas2.ComposeVariants
import app.tokens.Dimens
import app.tokens.BorderWidths as LayoutConstants
import app.tokens.SkapaTypesetFactory
import deviceicon.DeviceIconUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.logging.Level
import java.util.logging.Logger

@Composable
fun RoomScreen(roomModel: RoomCardModel) {
    // The outer border and the header background both use this colour; the strip under the header
    // resolves the same resource again, so all three match.
    val roomColor = getThemeColor(roomModel.roomColorRes)
    // One value sets both the outer border's corner radius and the header's top corner radius, so
    // the header's curved corners follow the border's.
    val roomBoxWidth = dimenToDp(R.dimen.ope_m_2).dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .borderWithColor(LayoutConstants.thick, roomColor, RoundedCornerShape(roomBoxWidth))
    ) {
        // Header: room icon and name on a background with rounded top corners
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clipToShape(RoundedCornerShape(topStart = roomBoxWidth, topEnd = roomBoxWidth))
                .background(roomColor, RectangleShape)
                .padding(horizontal = Dimens.horizontalSpacing, vertical = Dimens.verticalSpacing)
        ) {
            // The icon is tinted with the theme's icon colour, whatever colours the drawable
            // itself has.
            val iconResId = roomModel.roomIconRes
            val painter = painterResource(iconResId)
            val thematicColors = RoomListBox.theme()
            val iconTintColor = thematicColors.iconTint

            IconComposable(painter = painter, contentDescription = null, colorFilter = ColorFilter.tint(iconTintColor))

            ComposeVariants.secondary.placeholderText(
                roomModel.roomName,
                Modifier.padding(start = Dimens.smallSpacing, end = Dimens.horizontalSpacing),
                variant = TextVariant.Primary
            )
        }
        // The strip is as thick as the border, so it reads as a line under the header; a room with
        // no devices shows only the header inside its border.
        if (roomModel.devices.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LayoutConstants.thick)
                    .background(getThemeColor(roomModel.roomColorRes), RectangleShape)
            )
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalSpacing)
        ) {
            roomModel.devices.forEachIndexed { index, device ->
                val deviceIconRes = device.deviceIconRes
                val isDeviceReachable = device.isDeviceReachable
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(vertical = Dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An unreachable device gets a disabled icon with its sub-icon hidden, and
                        // both flags come from the same reachability value.
                        val deviceIconState = DeviceIconUiState(
                            deviceIcon = deviceIconRes,
                            isEnabled = isDeviceReachable,
                            shouldHideSubIcon = !isDeviceReachable
                        )
                        CardContainer(deviceIconState, modifier = Modifier.padding(end = Dimens.smallSpacing))
                        Column {
                            BasicText(
                                text = device.deviceName,
                                style = SkapaTypesetFactory.typesetsLocal.current.body.textStyle,
                            )
                            // The offline label is a second line under the device name, coloured
                            // with the theme's text colour.
                            if (!isDeviceReachable) {
                                val offlineText = StringResources.stringResource(R.string.offline)
                                BasicText(
                                    text = offlineText,
                                    color = RoomListBox.theme().textColor,
                                    style = SkapaTypesetFactory.typesetsLocal.current.body.textStyle,
                                )
                            }
                        }
                    }
                    // A divider is drawn after every device except the last; with 3 devices,
                    // dividers follow indices 0 and 1 only.
                    if (index != roomModel.devices.size - 1) {
                        DividerHelper.divider()
                    }
                }
            }
        }
    }
}

fun openAppSettings(activity: BaseActivity) {
    // The action is the system screen that shows details for a single app, and the data URI below
    // names that app.
    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // This builds a "package:" URI from the activity's own package name, so the screen opens for
    // this app.
    intent.data = Uri.fromParts("package", activity.packageName, null)
    activity.startActivity(intent)
}

/** Runs [action] for every value of [flow] while the activity's lifecycle is active. */
fun <T> collectWithLifecycle(activity: BaseActivity, flow: Flow<T>, action: suspend (T) -> Unit) {
    // flowWithLifecycle collects only while the lifecycle is at least STARTED by default and
    // restarts collection when it returns there; the job launched in lifecycleScope ends when that
    // scope is cancelled on destroy.
    flow.flowWithLifecycle(activity.lifecycle)
        .onEach { action(it) }
        .launchIn(activity.lifecycleScope)
}

/**
 * Replaces each "%s" in [template] with the next argument; arguments left over are appended
 * in square brackets. The arguments array is overwritten with their string forms.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val value = values[i]
        values[i] = if (value == null) {
            "null"
        } else {
            try {
                value.toString()
            } catch (e: Exception) {
                // The fallback uses the class name and identity hash, so it never calls the
                // toString that just threw.
                val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToString, e
                    )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The starting capacity allows for about 16 characters per argument.
    val builder = StringBuilder(template.length + values.size * 16)
    var templateStart = 0
    var argIndex = 0
    // Each pass copies the literal text up to the next "%s", then inserts the next argument. The
    // loop stops when the arguments run out or no placeholder is left.
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        // This skips the two characters of "%s".
        templateStart = placeholderStart + 2
        argIndex++
    }
    // The rest of the template is copied as is, so unused placeholders stay literal: "%s and %s"
    // with one argument 1 gives "1 and %s".
    builder.append(template, templateStart, template.length)
    // Arguments left over go into brackets. For example, "a=%s" with 1 and 2 inserts 1, finds no
    // second "%s", and gives "a=1 [2]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (i in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

/** Back on [activity] as the system back does it (MessageCenterCallback.java variant 1). */
fun handleBack(activity: androidx.activity.ComponentActivity) = activity.onBackPressedDispatcher.onBackPressed()
