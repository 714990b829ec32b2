package app.ui.compose5

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui2.LocalAppColors
import focus.BorderType
import focus.FocusBorderDefaults

/** Width of the focus ring. */
private val FocusStrokeWidth = 2.dp

/** The ring colour for [type]: the theme's focus colour, its inverse on dark or accent backgrounds, or fixed black or white on images. */
@Composable
private fun focusRingColor(type: BorderType): Color = when (type) {
    BorderType.Default -> LocalAppColors.current.focusOutline
    BorderType.Inverse -> LocalAppColors.current.surface
    BorderType.Static -> Color.Black
    BorderType.StaticInverse -> Color.White
}

/**
 * The focus ring drawn [FocusBorderDefaults.outset] dp outside the element and its [paddingValues],
 * in [shape]; with [circleAdjust] the ring's corners grow with the outset so that it stays
 * concentric with the element's corners.
 */
@Composable
fun Modifier.focusedBorderIndicator(
    paddingValues: PaddingValues,
    circleAdjust: Boolean,
    shape: RoundedCornerShape,
    borderType: BorderType,
): Modifier {
    val color = focusRingColor(borderType)
    val layoutDirection = LocalLayoutDirection.current
    return drawWithContent {
        drawContent()
        val outset = FocusBorderDefaults.outset.dp.toPx()
        val start = paddingValues.calculateStartPadding(layoutDirection).toPx()
        val end = paddingValues.calculateEndPadding(layoutDirection).toPx()
        val left = if (layoutDirection == LayoutDirection.Ltr) start else end
        val top = paddingValues.calculateTopPadding().toPx()
        val ringSize = Size(
            size.width + 2 * outset + start + end,
            size.height + 2 * outset + top + paddingValues.calculateBottomPadding().toPx(),
        )
        val ringShape = if (circleAdjust) {
            RoundedCornerShape(shape.topStart.toPx(size, this) + outset)
        } else {
            shape
        }
        translate(-outset - left, -outset - top) {
            drawOutline(ringShape.createOutline(ringSize, layoutDirection, this), color, style = Stroke(FocusStrokeWidth.toPx()))
        }
    }
}

/**
 * The focus indicator drawn inside the element instead of around it: the element is clipped to
 * [shape] and ringed along its edge; [circleAdjust] makes the shape a circle.
 */
@Composable
fun Modifier.focusedShapeIndicator(shape: RoundedCornerShape, circleAdjust: Boolean): Modifier {
    val indicatorShape = if (circleAdjust) RoundedCornerShape(50) else shape
    return clip(indicatorShape).border(FocusStrokeWidth, focusRingColor(BorderType.Default), indicatorShape)
}
