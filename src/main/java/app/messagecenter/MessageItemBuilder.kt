package app.messagecenter

import com.selravik.system2.R

import app.core2.Handler2
import app.dashboard.messagecenter.MessageCenterItem
import app.ui2.CustomIconResolver
import app.ui2.IconUtils
import com.selravik.system2.data.model.dto.push.PushNotification
import com.selravik.system2.data.model.dto.push.PushNotificationEventType
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.MessageSeverity
import com.selravik.system2.legacy_core.model.Device
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.TimeZone
import ui.text.FormattedStringResource
import ui.text.IconResource

/**
 * Notifications whose deviceId matches no device are dropped. Surviving items keep the order of
 * source.
 */
private suspend fun buildMessageItems(
    devices: List<Device>,
    source: List<PushNotification>,
    readIds: List<String>,
    dependencies: MessageCenterDependencies
): List<MessageCenterItem> = source.mapNotNull { notification ->
    val device = devices.find { it.id == notification.deviceId } ?: return@mapNotNull null

    // The event tested first is the water leak: the file's switch map (PushEventTypeMapping) holds
    // exactly WaterLeak, Closed and Opened, and the enum has no other alert type.
    // Only OPEN and CLOSED use the device's own custom icon. Every other event type gets a fixed
    // drawable.
    val iconRes = when (notification.eventType) {
        PushNotificationEventType.WaterLeak -> R.drawable.ic_battery_low
        PushNotificationEventType.Opened, PushNotificationEventType.Closed -> {
            val customIcon = CustomIconResolver.fromIconName(device.customIcon)
            IconUtils.getIconResId(customIcon)
        }
        else -> R.drawable.ic_device_driver_default
    }
    val icon = IconResource(iconRes)

    // Only LOW_BATTERY is marked HIGH.
    val severity = when (notification.eventType) {
        PushNotificationEventType.WaterLeak -> MessageSeverity.HIGH
        else -> MessageSeverity.NORMAL
    }

    val title = device.displayName
    val category = device.room?.name
    // Event types other than OPEN, CLOSED and LOW_BATTERY get a null message.
    val message = when (notification.eventType) {
        PushNotificationEventType.Opened -> FormattedStringResource(emptyArray<Any>(), R.string.control_anywhere_open)
        PushNotificationEventType.Closed -> FormattedStringResource(emptyArray<Any>(), R.string.control_anywhere_closed)
        PushNotificationEventType.WaterLeak -> FormattedStringResource(emptyArray<Any>(), R.string.control_anywhere_battery_low)
        else -> null
    }
    val detailDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
    // The date is rendered relative to today, in the device's default time zone.
    val dateInformation = dependencies.dateFormatter.F(notification.timestamp, TimeZone.getDefault(), LocalDate.now())

    // An item is marked read when its notification id appears in readIds.
    MessageCenterItem(
        icon,
        severity,
        title,
        category,
        message,
        dateInformation,
        notification.id in readIds,
        Handler2(notification.id, device),
    )
}

/**
 * The message centre's list step (MessageCenterLoader combines the home's devices, the push notifications and the
 * read notification ids through it), in the lowered form (the dependencies, no continuation): the rows
 * buildMessageItems makes of them.
 */
class MessageItemBuilder(
    private val dependencies: MessageCenterDependencies,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (List<Device>, List<PushNotification>, List<String>) -> List<MessageCenterItem> {
    override suspend fun invoke(devices: List<Device>, source: List<PushNotification>, readIds: List<String>) =
        buildMessageItems(devices, source, readIds, dependencies)
}
