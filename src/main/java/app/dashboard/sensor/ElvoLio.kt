/*
 * Builds the composable header content for a device, choosing between an icon and a title block by
 * an integer kind. The returned lambda reads the device's product icon, room and reachability only
 * when it is composed, not when it is built.
 */
package app.dashboard.sensor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import app.deviceicon.DeviceIconModel
import app.ui.badges.StatusType
import app.ui.compose5.DeviceIcon
import app.ui.compose5.nameWithRoom
import app.ui.compose5.productIcon
import app.ui2.AppText
import app.ui.design.appTypography
import app.ui.design.toIconResource
import app.ui.status.StatusTag
import com.selravik.system2.legacy_core.model.Device
import androidx.compose.ui.text.font.FontWeight

/**
 * Content for a device header: [kind] 0 shows the device icon, any other value shows the
 * device name (with its room, when it has one) and a status tag while it is unreachable.
 */
fun deviceHeaderContent(device: Device, kind: Int): @Composable () -> Unit =
    when (kind) {
        // Kind 0 shows only the icon. Reachability is passed twice, once as is and once negated,
        // so the model's second and third flags are always opposite.
        0 -> {
            {
                DeviceIcon(
                    DeviceIconModel(
                        toIconResource(productIcon(device)),
                        device.isReachable,
                        !device.isReachable,
                        null,
                        false,
                        false,
                    ),
                )
            }
        }
        else -> {
            {
                Column {
                    // A null room gives a plain display name. A non-null room gives a combined
                    // title from nameWithRoom.
                    val roomName = device.room?.name
                    val title =
                        if (roomName != null) {
                            // The room part uses the caption style at normal weight, joined with
                            // the "· " separator, while the whole title is drawn in the title
                            // style below.
                            nameWithRoom(
                                device.displayName,
                                roomName,
                                appTypography().captionStyle,
                                FontWeight.Normal,
                                "\u00b7 ",
                            )
                        } else {
                            buildAnnotatedString { append(device.displayName) }
                        }
                    AppText(text = title, modifier = Modifier.fillMaxWidth(1.0f), style = appTypography().titleStyle)
                    // The status tag is added only for unreachable devices, so reachable devices
                    // show the title alone.
                    if (!device.isReachable) {
                        StatusTag.Content(null, null, StatusType.Unreachable, null)
                    }
                }
            }
        }
    }
