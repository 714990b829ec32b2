/*
 * CountBadge draws a dashed, rounded badge whose fill opacity, label and font size all follow a
 * user count clamped to UserCountLimits, and horizontal drags across it change that count. Drag
 * pixels are scaled by the count range over the badge width, so one full-width drag spans the
 * whole range. onDrag keeps fractional leftovers in dragDistance, applies whole steps to
 * userCountState and reports each real change through onUserSelect. The Canvas stores its size on
 * every draw, and that size keys the pointer block, so drags are only handled after the first
 * draw. SizedIconButton draws a fixed-size square whose background follows the pressed, hovered
 * and focused state of its interaction source and adds a ring when selected.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("CountBadgeKt")

package app.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import app.config.UserCountLimits
import app.tokens.BorderWidths
import app.tokens.IconButtonSizes
import app.ui2.LocalAppColors
import app.tokens.LocalAppTypography
import app.ui.components.IconButtonSize
import app.ui.components.ColorCategory as IconCategory
import app.ui.components.SizedIconButtonDefaults
import app.ui.components.sizedIconButtonColors
import app.ui.modifiers.appClickable
import app.ui.modifiers.focusHighlight
import app.ui.modifiers.interactiveBounds
import app.ui.modifiers.pressIndicator
import kotlin.math.max
import kotlin.math.min

/**
 * Dashed rounded badge showing the selected user count. Dragging across the badge
 * changes the count, which is reported through [onUserSelect].
 */
@Composable
fun CountBadge(
    modifier: Modifier,
    userCount: Int,
    onUserSelect: (Int) -> Unit,
) {
  // Raw pixels per dp; every remembered size below multiplies its dp value by this and is rebuilt
  // only when density changes.
  val density = LocalDensity.current.density
  val textMeasurer = rememberTextMeasurer()
  val strokeWidth = remember(density) { density * 1.0f }
  val cornerRadius = remember(density) { CornerRadius(16.0f * density, 16.0f * density) }
  val outlineColor = themeColors().outline
  // The dash and the gap between dashes are equal, each 2 dp long.
  val dashedStroke = remember(density) {
    val interval = 2.0f * density
    Stroke(width = strokeWidth, pathEffect = PathEffect.dashPathEffect(floatArrayOf(interval, interval), 0.0f))
  }
  // Last drawn canvas size; drag distances are scaled against it
  val canvasSize = remember { mutableStateOf<Size?>(null) }
  // Fraction of a count step left over from earlier drag events; it stays null until the first
  // drag.
  val dragDistance = remember { mutableStateOf<Float?>(null) }
  // One state for the badge's life, as the drag below (its pointer block restarts only with the size) keeps the one it
  // started with; a new count from the caller (a reset, the stored count loaded) is written into it.
  val userCountState = remember { mutableIntStateOf(userCount) }
  // The effect runs after composition and only when the caller's value changes, so counts set by
  // dragging are kept until the caller passes a different one.
  LaunchedEffect(userCount) {
    userCountState.intValue = userCount
  }

  val alphaCount = userCountState.intValue
  val alphaRange = UserCountLimits.max - UserCountLimits.min
  // Position of the clamped count within the limits, from 0 at min to 1 at max.
  val alphaFraction =
      (alphaCount.coerceIn(UserCountLimits.min, UserCountLimits.max) - UserCountLimits.min).toFloat() / alphaRange
  // Maps that position onto an opacity from 0.3 to 1.0, e.g. a count halfway between the limits
  // gives 0.5 * 0.7 + 0.3 = 0.65.
  val fillAlpha = alphaFraction * (max(0.3f, 1.0f) - min(0.3f, 1.0f)) + min(0.3f, 1.0f)
  val fillColor = colorResource(2131099783).copy(alpha = fillAlpha)

  val labelCount = userCountState.intValue
  val clampedCount = labelCount.coerceIn(UserCountLimits.min, UserCountLimits.max)
  // The clamped count is passed into the resource string; a count exactly at the maximum gets a
  // trailing plus, e.g. "10+" when max is 10.
  val label = stringResource(
      2132021207,
      if (labelCount == UserCountLimits.max) "$clampedCount+" else clampedCount.toString(),
  )

  val scaleCount = userCountState.intValue
  val scaleRange = UserCountLimits.max - UserCountLimits.min
  // Scales the font linearly from minTextScale at the lower limit up to full size at the upper
  // limit.
  val textScale =
      (scaleCount.coerceIn(UserCountLimits.min, UserCountLimits.max) - UserCountLimits.min).toFloat() / scaleRange *
          (max(0.43f, 1.0f) - UserCountLimits.minTextScale) + UserCountLimits.minTextScale
  val baseStyle = LocalAppTypography.current.title.medium
  val textStyle = baseStyle.copy(fontSize = baseStyle.fontSize * textScale)

  val textColor = themeColors().textPrimary
  val textOffset = remember(density) { Offset(12.0f * density, 12.0f * density) }
  val iconCategory = IconCategory.Accessibility
  val painter = painterResource(2131231505)
  val iconSize = remember(density) { Size(density * 24.0f, density * 24.0f) }
  val measuredSize = canvasSize.value

  // Drag amounts arrive already scaled to count steps; whole steps change the count
  val onDrag: (PointerInputChange, Offset) -> Unit = remember(onUserSelect) {
    { change, dragAmount ->
      change.consume()
      // Example with a range of 10 and a width of 200 px: a 30 px drag arrives as 1.5, giving 1
      // step with 0.5 carried over. toInt truncates toward zero, so -1.5 gives -1 step and keeps
      // -0.5.
      val distance = (dragDistance.value ?: 0f) + dragAmount.x
      val steps = distance.toInt()
      dragDistance.value = distance - steps
      if (steps != 0) {
        val newCount = (userCountState.intValue + steps).coerceIn(UserCountLimits.min, UserCountLimits.max)
        // At a limit the clamped count equals the current one, so no callback fires. The remainder
        // is still reset.
        if (newCount != userCountState.intValue) {
          userCountState.intValue = newCount
          onUserSelect(newCount)
        }
      }
    }
  }

  // Keying on the measured size restarts gesture detection with the new width whenever the badge
  // is resized.
  val canvasModifier = modifier.pointerInput(measuredSize) {
    // With no size yet the block ends without listening, so drags are ignored until the Canvas has
    // drawn once.
    val width = measuredSize?.width ?: return@pointerInput
    detectDragGestures { change, dragAmount ->
      onDrag(change, dragAmount * (UserCountLimits.max - UserCountLimits.min).toFloat() / width)
    }
  }

  Canvas(modifier = canvasModifier) {
    // Writing the size during drawing updates canvasSize, which recomposes the badge and restarts
    // the pointer block above.
    canvasSize.value = size
    drawRoundRect(color = fillColor, cornerRadius = cornerRadius)
    // The dashed outline is drawn over the fill with the same corners.
    drawRoundRect(color = outlineColor, cornerRadius = cornerRadius, style = dashedStroke)
    drawText(
        textMeasurer = textMeasurer,
        text = label,
        topLeft = textOffset,
        style = textStyle.copy(color = textColor),
    )
    // Places the icon against the right edge, inset by the same 12 dp used for the text's left and
    // top offset.
    translate(left = size.width - iconSize.width - textOffset.x, top = textOffset.y) {
      with(painter) { draw(iconSize) }
    }
  }
}

/**
 * Square icon button sized by [size], with hover/press/focus driven background.
 */
@Composable
fun SizedIconButton(
    iconRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: IconButtonSize,
    selected: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
  val isPressed = interactionSource.collectIsPressedAsState()
  val isHovered = interactionSource.collectIsHoveredAsState()
  val isFocused = interactionSource.collectIsFocusedAsState()
  // The first IconButtonSize entry maps to the small size and the second to the large one.
  val buttonSize = when (size.ordinal) {
    0 -> IconButtonSizes.small
    1 -> IconButtonSizes.large
    else -> throw NoWhenBranchMatchedException()
  }
  val colors = sizedIconButtonColors()
  val ringWidth = BorderWidths.selection
  // The result is a state that is read inside drawBehind, so changes in hover, press or focus only
  // trigger a redraw.
  val backgroundColor = colors.backgroundColor(enabled, isHovered.value, isPressed.value, isFocused.value)
  colors.contentColor(enabled, isHovered.value, selected)
  val focusColor = LocalAppColors.current.focusOutline
  val cornerRadius = colors.cornerRadius
  // Modifiers chained earlier wrap later ones, so the click handling and interactive bounds
  // enclose whatever the caller's modifier adds around the fixed size.
  Box(
      modifier = Modifier
          .appClickable(false, interactionSource, null, enabled, Role.Button, onClick)
          .interactiveBounds()
          .then(modifier)
          .size(buttonSize, buttonSize)
          .drawBehind {
            drawRoundRect(color = backgroundColor.value, cornerRadius = CornerRadius(cornerRadius.toPx()))
            // When selected, a ring in the focus outline colour and at the selection border width
            // is stroked over the background.
            if (selected) {
              drawRoundRect(
                  color = focusColor,
                  cornerRadius = CornerRadius(cornerRadius.toPx()),
                  style = Stroke(width = ringWidth.toPx()),
              )
            }
          }
          .focusHighlight(isFocused.value, enabled)
          .pressIndicator(isPressed, enabled, ringWidth),
      contentAlignment = Alignment.Center,
  ) {
    // An unspecified tint keeps the drawable's own colours, and the null description leaves the
    // icon without a spoken label.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(SizedIconButtonDefaults.iconSize),
        tint = Color.Unspecified,
    )
  }
}

/**
 * [CountBadge] as the compiled Java body calls it (DialogContentBuilder's second kind): the count, the change flags, the
 * composer, the count callback and the modifier.
 */
@JvmName("CountBadge")
fun countBadgeLowered(userCount: Int, changed: Int, composer: androidx.compose.runtime.Composer, onUserSelect: (Int) -> Unit, modifier: Modifier) =
    androidx.compose.runtime.invokeComposable(composer) { CountBadge(modifier, userCount, onUserSelect) }
