/*
 * Holds two Compose UI pieces and a binary font reader, with no state shared between them.
 * PainterImage wraps an Image in a Box that is at least icon-sized and may be clickable, with a
 * highlight rebuilt only when the selection changes. CheckboxWithViewMore stacks a checkbox row
 * above a clickable toggle row; the caller's showViewMore picks that row's icon and label and
 * shows or hides the subtitle. readFontMetadata walks a font's table directory in a mapped buffer,
 * finds one table by tag and then one entry inside it, and returns a FontMetadata aimed at that
 * entry's data.
 */
@file:JvmName("ComposeComponents")

package app.ui2

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalSkapaTypesets
import app.ui.components.ColorCategory
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer

@Composable
fun PainterImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter?,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // wrapContentSize comes before defaultMinSize, so the image is never smaller than
    // Dimens.iconSize in either dimension, even when the caller's modifier would allow less.
    val modifier2 = modifier.wrapContentSize().defaultMinSize(Dimens.iconSize, Dimens.iconSize)
    // Keyed on selected, so the highlight is rebuilt when the selection flips and not on every
    // recomposition.
    val highlight = remember(selected) { selectionHighlight(selected) }
    val modifier3 = modifier2.optionalClickable(onClick, highlight)
    // With propagateMinConstraints false, the Image measures at its own size inside the
    // minimum-sized Box and is placed by the same alignment.
    Box(modifier3, contentAlignment = alignment, propagateMinConstraints = false) {
        Image(
            painter,
            contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }
}

@Composable
fun CheckboxWithViewMore(
    label: String,
    subtitle: String,
    checked: Boolean,
    showViewMore: Boolean,
    onCheckedChanged: () -> Unit,
    onViewMore: () -> Unit
) {
    val spacing = Dimens.medium
    Column(
        modifier = Modifier.padding(vertical = spacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.large),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.Start),
            verticalAlignment = Alignment.Top
        ) {
            // Adapts the no-argument callback to the Boolean signature and drops the new value, so
            // the next state comes from the caller's checked; the lambda is rebuilt only when the
            // callback changes.
            val onCheckedChange = remember(onCheckedChanged) { { _: Boolean -> onCheckedChanged() } }
            CheckboxWithDefaults(
                checked = checked,
                modifier = Modifier.padding(vertical = Dimens.small),
                onCheckedChange = onCheckedChange
            )
            Text(
                label,
                Modifier.padding(top = Dimens.extraSmall),
                style = emphasize(LocalSkapaTypesets.current.body.style)
            )
        }
        // The whole row calls onViewMore; the row keeps no expanded state itself, because
        // showViewMore always comes from the caller.
        val modifier2 = Modifier.fillMaxWidth().composed { Modifier.clickable(onClick = onViewMore) }
        Row(
            modifier2,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val color = ColorCategory.Accessibility
            // The icon and the label below each pick one of two resources by showViewMore.
            val iconId = if (showViewMore) 2131231630 else 2131231620
            Icon(painterResource(iconId), null)
            val label2 = if (showViewMore) 2132018989 else 2132019088
            Text(stringResource(label2), style = emphasize(LocalSkapaTypesets.current.body.label))
        }
        // The subtitle is part of the layout only while showViewMore is true.
        if (showViewMore) {
            Text(subtitle, style = LocalSkapaTypesets.current.body.subtitle)
        }
    }
}

@Throws(IOException::class)
fun readFontMetadata(buffer: MappedByteBuffer): FontMetadata {
    // The duplicate shares the bytes but has its own position and byte order, so the caller's
    // buffer is not moved or reordered.
    val duplicate = buffer.duplicate()
    duplicate.order(ByteOrder.BIG_ENDIAN)
    duplicate.position(duplicate.position() + 4)
    // Reads an unsigned 16-bit count after skipping 4 bytes; a count above 100 ends in
    // IOException.
    var tableCount = duplicate.short.toInt() and '\uffff'.toInt()
    if (tableCount <= 100) {
        // Skips the rest of the header, so with a buffer starting at 0 the first record is at 12.
        duplicate.position(duplicate.position() + 6)
        var tagOffset = -1L
        var index = 0
        // Search the font's table directory for the metadata table; -1 when it is missing
        while (true) {
            if (index >= tableCount) {
                tagOffset = -1L
                break
            }
            // Each record is 16 bytes: tag, 4 skipped, an unsigned 32-bit offset, 4 skipped.
            val tag = duplicate.int
            duplicate.position(duplicate.position() + 4)
            tagOffset = duplicate.int.toLong() and 0xFFFFFFFFL
            duplicate.position(duplicate.position() + 4)
            if (tag == 1835365473) {
                break
            }
            index++
        }
        if (tagOffset != -1L) {
            // Reuses tableCount as the distance to the table; after a match on the third record
            // the position is 12 + 48 = 60, and a tagOffset of 200 jumps 140 to land at 200.
            tableCount = (tagOffset - duplicate.position()).toInt()
            duplicate.position(duplicate.position() + tableCount)
            // Skips 12 header bytes, then reads an unsigned 32-bit entry count.
            duplicate.position(duplicate.position() + 12)
            val entryCount = duplicate.int.toLong() and 0xFFFFFFFFL
            var index2 = 0
            // Walk the metadata entries and read the first one with a matching tag
            while (index2 < entryCount) {
                val tag2 = duplicate.int
                val dataOffset = duplicate.int.toLong() and 0xFFFFFFFFL
                // Each entry is 12 bytes; this third int is read only to advance.
                duplicate.int
                if (1164798569 != tag2 && 1701669481 != tag2) {
                    index2++
                } else {
                    // An entry's offset is relative to the table start found above.
                    duplicate.position((dataOffset + tagOffset).toInt())
                    val fontMetadata = FontMetadata()
                    // Data inside the entry is little-endian, unlike the big-endian directory.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    // The int at the entry start is a forward distance: if an entry at 300 holds
                    // 16, tableStart is 316.
                    val position = duplicate.getInt(duplicate.position()) + duplicate.position()
                    fontMetadata.buffer = duplicate
                    fontMetadata.tableStart = position
                    // If the int at 316 is 8, dataOffset is 308, and version is the short read
                    // there.
                    fontMetadata.dataOffset = position - duplicate.getInt(position)
                    fontMetadata.version = (fontMetadata.buffer as ByteBuffer).getShort(fontMetadata.dataOffset)
                    return fontMetadata
                }
            }
        }
        // Reached when the table is absent or no entry has either accepted tag.
        throw IOException("Cannot read metadata.")
    }
    throw IOException("Cannot read metadata.")
}

