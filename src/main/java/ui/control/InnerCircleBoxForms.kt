package ui.control

import androidx.compose.ui.graphics.Color

/** The inner circle of a level surface with its colour given as a Color (ComposeRangeUtils.SurfaceCard's end colour). */
fun InnerCircleBox(color: Color, scale: Float): InnerCircleBox = InnerCircleBox(color.value.toLong(), scale)
