/*
 * Holds two composables, one layering a QR scanner over a dimmed, cropped image and one framing a
 * section with its header and even padding, plus standalone helpers: null-tolerant array cloning,
 * a zero-padded byte copy starting at index 4, array hashes and an Instant conversion through
 * java.time. The helpers share no state and need no call order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.ui.compose5.QrScanner
import app.ui.layout.ScreenHeader
import app.ui.layout.ScreenLayout
import app.ui.sections.Section
import app.ui.sections.SectionBody
import app.ui.sections.SectionHeader
import java.time.DateTimeException
import java.time.LocalDateTime
import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

@Composable
fun QrScanContent(onScanResult: (String) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(MaterialTheme.colors.background, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(2131232313),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // A half-transparent layer of the background color dims the image beneath it, and the
            // scanner is drawn on top of that layer.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background.copy(alpha = 0.5f), RectangleShape)
            ) {
                QrScanner(Modifier.fillMaxSize(), onResult = { onScanResult(it) })
            }
        }
    }
}

@Composable
fun SectionLayout(section: Section) {
    ScreenLayout.Content(
        header = ScreenHeader({ SectionHeader(section) }, 3),
        contentPadding = PaddingValues(Dimens.Medium, Dimens.Medium, Dimens.Medium, Dimens.Medium)
    ) {
        SectionBody(section)
    }
}

/**
 * A null array stays null; otherwise a new array is returned, so writes to it leave the input
 * untouched.
 */
fun clone(data: ByteArray?): ByteArray? = data?.clone()

fun clone(data: ShortArray?): ShortArray? = data?.clone()

/** Copies [data] from index 4 up to [to], padding with zeros past the end of [data]. */
fun copyOfRangeFrom4(to: Int, data: ByteArray): ByteArray {
    // For to = 10 and an 8-byte array the length is 6, bytes 4..7 are copied and the last two stay
    // zero. A to below 4 throws here, and data shorter than 4 bytes makes the copy count negative,
    // which arraycopy rejects.
    val newLength = to - 4
    if (newLength < 0) {
        throw IllegalArgumentException(" > $to")
    }
    val copy = ByteArray(newLength)
    System.arraycopy(data, 4, copy, 0, minOf(data.size - 4, newLength))
    return copy
}

fun hashCode(data: ByteArray?): Int {
    if (data == null) {
        return 0
    }
    // Walks from the last element to the first, seeded with size + 1 so a null array (0) and an
    // empty one (1) hash differently; each step multiplies by 257 with wraparound, then XORs in
    // the sign-extended value. For [1, 2]: 3, then 771 xor 2 = 769, then 197633 xor 1 = 197632.
    var i = data.size
    var hc = i + 1
    while (--i >= 0) {
        hc = hc * 257 xor data[i].toInt()
    }
    return hc
}

fun hashCode(data: IntArray?): Int {
    if (data == null) {
        return 0
    }
    var i = data.size
    var hc = i + 1
    while (--i >= 0) {
        hc = hc * 257 xor data[i]
    }
    return hc
}

fun hashCode(data: ShortArray?): Int {
    if (data == null) {
        return 0
    }
    var i = data.size
    var hc = i + 1
    while (--i >= 0) {
        // Only the low 8 bits of each short count, so shorts that differ only in their high byte
        // hash alike.
        hc = hc * 257 xor (data[i].toInt() and 0xff)
    }
    return hc
}

fun hashCode(data: Array<ShortArray?>): Int {
    // Combines row hashes front to back by multiply-and-add; a null row adds 0 and an empty outer
    // array gives 0.
    var hc = 0
    var i = 0
    while (i != data.size) {
        hc = hc * 257 + hashCode(data[i])
        i++
    }
    return hc
}

fun Instant.toLocalDateTime(timeZone: TimeZone): kotlinx.datetime.LocalDateTime {
    try {
        // An instant outside java.time's range raises DateTimeException, which is rethrown as
        // DateTimeArithmeticException with the cause kept.
        val time = LocalDateTime.ofInstant(value, timeZone.zoneId)
        return kotlinx.datetime.LocalDateTime(time)
    } catch (e: DateTimeException) {
        throw DateTimeArithmeticException(e)
    }
}
