package app.ui2.lowered

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth as fillMaxWidthOf
import androidx.compose.foundation.border
import androidx.compose.foundation.background as backgroundOf
import androidx.compose.foundation.layout.size as sizeOf
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height as heightOf
import androidx.compose.foundation.layout.padding as paddingOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.tokens.BorderWidths

/**
 * fillMaxWidth on a hand-lowered composable's modifier parameter, which is null where the caller
 * left it out: the plain Modifier then.
 */
fun Modifier?.fillMaxWidth(fraction: Float): Modifier = (this ?: Modifier).fillMaxWidthOf(fraction)

/** A click handler that may be absent: with none the modifier stays as it is, not clickable. */
fun Modifier.clickable(onClick: (() -> Unit)?): Modifier =
    if (onClick == null) this else clickable(onClick = onClick)

/** A modifier followed by another that may be absent (a lowered composable's defaulted modifier): this one alone then. */
fun Modifier.then(other: Modifier?): Modifier = if (other == null) this else then(other)

/** Padding that may be absent (a lowered composable's defaulted padding): none then. */
fun Modifier.padding(paddingValues: PaddingValues?): Modifier =
    if (paddingValues == null) this else paddingOf(paddingValues)

/** A height in dp as the lowered screens pass it (a Float). */
fun Modifier.height(height: Float): Modifier = heightOf(height.dp)

/** A border of [width] dp in a packed colour, as the lowered cards draw it (app.tokens.Borders: the border widths). */
fun BorderWidths.border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, color.unpacked, shape)

/** A packed colour as an ARGB Int (what an Android View takes). */
fun Long.toArgb(): Int = unpacked.toArgb()

/** A square size in dp as the lowered screens pass it (a Float), on a modifier that may be absent. */
fun Modifier?.size(size: Float): Modifier = (this ?: Modifier).sizeOf(size.dp)

/** A background in a packed colour, as the lowered screens hold theme colours. */
fun Modifier.background(color: Long, shape: Shape): Modifier = backgroundOf(color.unpacked, shape)
