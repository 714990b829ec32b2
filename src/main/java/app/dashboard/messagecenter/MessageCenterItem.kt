package app.dashboard.messagecenter

import app.core2.Handler2
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.MessageSeverity
import ui.text.FormattedStringResource
import ui.text.IconValue

/**
 * One row of the message center: a device notification with its icon, severity, device name
 * ([title]), room ([category]), text, date, read flag, and the [action] that opens it (its payload
 * is the notification id).
 */
data class MessageCenterItem(
    val icon: IconValue,
    val severity: MessageSeverity,
    val title: String,
    val category: String?,
    val message: FormattedStringResource?,
    val dateInformation: String,
    val isRead: Boolean,
    val action: Handler2,
)
