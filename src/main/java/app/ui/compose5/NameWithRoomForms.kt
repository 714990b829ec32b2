package app.ui.compose5

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.ui2.productIconForToken
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_core.model.Device

/**
 * A device's name followed by its room (the device header's title): [name] in [nameWeight], then [separator] and
 * [room] in [roomStyle]; e.g. "Lamp · Hall".
 */
fun nameWithRoom(name: String, room: String, roomStyle: TextStyle, nameWeight: FontWeight, separator: String): AnnotatedString =
    buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = nameWeight)) { append(name) }
        append(" ")
        withStyle(roomStyle.toSpanStyle()) {
            append(separator)
            append(room)
        }
    }

/** The product icon of a hub device (its icon token); one without a known icon gets the bulb, as the room models do. */
fun productIcon(device: Device): ProductIcon = productIconForToken(device.iconToken) ?: ProductIcon.LedBulb
