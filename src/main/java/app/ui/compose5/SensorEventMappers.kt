/*
 * Helpers for sensor events and styled text. They map route event types one-to-one to model event
 * types, guard against a null provided value by throwing NullPointerException, and build
 * AnnotatedString values: plain text first, then a styled span.
 */
@file:JvmName("SensorEventMappers")

package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigRoute

/**
 * The when has no else, so a new route event type must get a branch here before this compiles.
 */
fun SensorEventActionConfigRoute.EventType.toModelEventType(): SensorEventActionConfigModels.EventType = when (this) {
    SensorEventActionConfigRoute.EventType.Open -> SensorEventActionConfigModels.EventType.Open
    SensorEventActionConfigRoute.EventType.Close -> SensorEventActionConfigModels.EventType.Close
    SensorEventActionConfigRoute.EventType.WaterLeak -> SensorEventActionConfigModels.EventType.WaterLeak
}

fun checkProvidedNotNull(o: Any?) {
    if (o == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

@Composable
fun buildStyledText(baseText: String, mainName: String, color: Color, fontWeight: FontWeight?, count: String): AnnotatedString {
    return buildAnnotatedString {
        // The trailing space separates the base text from the styled part. count and mainName are
        // then joined with nothing between them.
        append(baseText + " ")
        val styleIndex = pushStyle(SpanStyle(color = color, fontWeight = fontWeight))
        try {
            append(count)
            append(mainName)
        } finally {
            // pop(styleIndex) in finally closes the span even if an append throws.
            pop(styleIndex)
        }
    }
}

/**
 * [primary] and, when there is one, [separator] and [secondary] as one styled line: the secondary part in the packed
 * colour [color] and [fontWeight] (the device subtitle, app.device.ui.DeviceSubtitleContent, in the form it calls:
 * the composer last, not read).
 */
@JvmName("joinWithSeparator")
fun joinWithSeparatorForm(
    primary: String?,
    secondary: String?,
    color: Long,
    fontWeight: FontWeight?,
    separator: String,
    @Suppress("UNUSED_PARAMETER") composer: androidx.compose.runtime.Composer,
): AnnotatedString = buildAnnotatedString {
    // A null primary becomes empty text. Example: "Lamp", "On" and " · " give "Lamp · On" with
    // only "On" styled; a null primary gives just a styled "On".
    append(primary.orEmpty())
    if (!secondary.isNullOrEmpty()) {
        if (!primary.isNullOrEmpty()) append(separator)
        // The Long is read as a packed Compose colour value through Color(ULong).
        pushStyle(SpanStyle(color = Color(color.toULong()), fontWeight = fontWeight))
        append(secondary)
        pop()
    }
}
