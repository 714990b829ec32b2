@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * A duration end trigger's stored duration (the Java DurationEndTrigger keeps the Duration as its raw long) in
 * whole [unit]s, as LambdaDispatcher's duration end trigger row reads `durationTrigger.duration.toLong(SECONDS)`.
 */
internal fun Long.toLong(unit: DurationUnit): Long = Duration(this).toLong(unit)

/**
 * [modifier] placed at [alignment] across the column (ColumnScope.align under its shrunk name `a`, as
 * LambdaDispatcher kind 10's overlay row calls it).
 */
internal fun androidx.compose.foundation.layout.ColumnScope.a(
    modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment.Horizontal,
): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment) }

/** A wake-up colour temperature as the colour its swatch shows (LambdaDispatcher kind 18's colour range row). */
internal val app.device.model.TemperatureReading.color: androidx.compose.ui.graphics.Color
    get() = app.ui.compose5.temperatureToColor(value)
