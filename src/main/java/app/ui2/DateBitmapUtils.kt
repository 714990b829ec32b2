@file:JvmName("DateBitmapUtils")

package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.DateTimeUnit as DateUnit
import kotlinx.datetime.LocalDate as ExtendedDate
import kotlinx.datetime.LocalTime as TimeOfDay
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.Contexts
import kotlinx.datetime.toJavaLocalDate
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** Creates `DateTime` with the same date and current time of day. */
public fun ExtendedDate.atCurrentTime(): DateTime = atTime(TimeOfDay.now())

public fun ExtendedDate.formatDate(pattern: String): String = DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(toJavaLocalDate())

/**
 * Determines if the fragment `getContext` fix is disabled.
 * Returns `true` when no flag is bound.
 */
fun isFragmentContextFixDisabled(context: Context): Boolean {
    val flags = EntryPoints.get(
        Contexts.getApplication(context.applicationContext),
        FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
    ).disableFragmentGetContextFix
    // More than one binding throws `IllegalStateException`.
    check(flags.size <= 1) { "Cannot bind the flag @DisableFragmentGetContextFix more than once." }
    if (flags.isEmpty()) {
        return true
    }
    return flags.iterator().next()
}


fun ExtendedDate.minusDays(amount: Int): ExtendedDate =
    minus(amount, DateUnit.DAY)

fun ExtendedDate.plusDays(amount: Int): ExtendedDate =
    plus(amount, DateUnit.DAY)

fun ExtendedDate.plusOneStep(): ExtendedDate =
    plus(1, DateUnit.MONTH)

fun ExtendedDate.plusOneStepAlt(): ExtendedDate =
    plus(1, DateUnit.WEEK)

fun ExtendedDate.plusOneStepOther(): ExtendedDate =
    plus(1, DateUnit.YEAR)

/** Creates `DateTime` with the same date and the specified time of day. */
public fun ExtendedDate.atTime(time: TimeOfDay): DateTime = DateTime(this, time)

/** Creates `DateTime` with the same date and current time of day. */
public fun ExtendedDate.atNowTime(): DateTime = atTime(TimeOfDay.now())


/**
 * A fully transparent bitmap finds no bounds, so the result is a full-size copy rather than an
 * empty bitmap.
 */
fun Bitmap.trimTransparentBorders(): Bitmap {
    var x1 = 0
    var x2 = width
    var y1 = 0
    var y2 = height
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)

    // Find the bounds of the non-transparent pixels
    loop@ for (x in 0 until width) {
        for (y in 0 until height) {
            // Pixels are row-major with stride `width`, matching the `getPixels` call, so (x, y)
            // sits at `x + y * width`.
            if (pixels[x + y * width] != Color.TRANSPARENT) {
                x1 = x
                break@loop
            }
        }
    }
    loop@ for (y in 0 until height) {
        // Columns before `x1` are already known to be transparent, so later scans start at `x1`.
        // For example, a 10x10 bitmap whose only visible pixel is (3, 4) is cropped to 1x1 at (3,
        // 4).
        for (x in x1 until width) {
            if (pixels[x + y * width] != Color.TRANSPARENT) {
                y1 = y
                break@loop
            }
        }
    }
    loop@ for (x in x2 - 1 downTo x1) {
        for (y in y2 - 1 downTo y1) {
            if (pixels[x + y * width] != Color.TRANSPARENT) {
                x2 = x + 1
                break@loop
            }
        }
    }
    loop@ for (y in y2 - 1 downTo y1) {
        for (x in width - 1 downTo x1) {
            if (pixels[x + y * width] != Color.TRANSPARENT) {
                y2 = y + 1
                break@loop
            }
        }
    }

    return Bitmap.createBitmap(this, x1, y1, x2 - x1, y2 - y1)
}

/** Returns the date at the beginning of the week to which `this` date belongs. */
public fun ExtendedDate.startOfWeek(): ExtendedDate {
    var n = this
    val date = n.toJavaLocalDate()
    if (date.dayOfWeek != DayOfWeek.MONDAY) {
        // `dayOfWeek.value` runs from Monday = 1 to Sunday = 7, so a Sunday steps back 6 days.
        n = n.minusDays(date.dayOfWeek.value - 1)
    }
    return n
}


/** Returns the first date of the period of the given unit to which `this` date belongs. */
fun ExtendedDate.startOf(unit: ChronoUnit): ExtendedDate {
    if (unit == ChronoUnit.WEEKS) return startOfWeek()
    val date = toJavaLocalDate()
    return ExtendedDate(
        date.year,
        if (ChronoUnit.MONTHS < unit) 1 else date.month.value,
        if (ChronoUnit.DAYS < unit) 1 else date.dayOfMonth,
    )
}
