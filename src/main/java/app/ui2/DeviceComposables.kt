package app.ui2

import android.graphics.Paint
import android.text.Layout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.LocalTypography
import app.tokens.ShapeTokens
import app.ui.cards.DeviceCard
import app.ui.modifiers.cardClickable
import app.ui.style.TextVariant
import app.ui.text.ext
import compose2.DismissibleFeatureCardContainerColors
import compose2.OutlinedCardContent
import kotlin.math.abs

/**
 * Seção de configuração de dispositivos conectados.
 */
@Composable
fun ConnectedDevicesSection(
    modifier: Modifier = Modifier,
    connectedDevices: List<Any>,
    editConnectedProducts: () -> Unit
) {
    // Zero content padding leaves all inner spacing to the sections.
    DeviceCard(
        modifier = modifier,
        contentPadding = PaddingValues(),
        borderWidth = LayoutConstants.thin,
    ) {
        DeviceSections(
            editConnectedProducts = editConnectedProducts,
            connectedDevices = connectedDevices
        )
    }
}
@Composable
fun ConfirmationDialog(
    title: String, 
    subtitle: String, 
    modifier: Modifier = Modifier,
    colors: DismissibleFeatureCardContainerColors = DismissibleFeatureCardContainerColors.inactivePrimary(),
    onDismiss: () -> Unit, // Callback para dispensar/ignorar
    onClick: () -> Unit, // Callback para ação principal
) {
    // The clip comes before the background, so the gradient follows the card shape. The same
    // onClick also goes to the content.
    ClickableCard(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(ShapeTokens.card)
            .background(brush = Brush.horizontalGradient(colors.backgroundColors)),
        onClick = onClick,
    ) {
        FeatureCardContent(
            colors = colors,
            onClick = onClick,
            onDismiss = onDismiss,
            title = title,
            subtitle = subtitle
        )
    }
}

@Composable
fun ProductInfoCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    title: String,
    subtitle: String? = null,
    titleStyle: TextStyle = LocalTypography.current.title.medium,
    subtitleStyle: TextStyle = LocalTypography.current.body.small,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)?,
    iconColor: Color = AppTheme.colors.onSurface,
    titleColor: Color = AppTheme.colors.onSurface,
    subtitleColor: Color = AppTheme.colors.onSurface,
    borderColor: Color = AppTheme.colors.outline,
    borderWidth: Dp = LayoutConstants.thick.dp,
    leadingIcon: Int,
    cornerRadius: Shape = ShapeTokens.card,
    trailing: @Composable () -> Unit
) {
    // The caller's modifier goes on this outer Box, so it sits outside the card's clip and border.
    Box(
        modifier = modifier
    ) {
        ClickableCard(
            modifier = Modifier,
            onClick = onClick,
            borderColor = borderColor,
            borderWidth = borderWidth,
            enabled = enabled,
            cornerRadius = cornerRadius,
        ) {
            OutlinedCardContent(
                leadingIcon = leadingIcon,
                enabled = enabled,
                selected = selected,
                iconColor = iconColor,
                trailing = trailing,
                titleMaxLines = titleMaxLines,
                title = title,
                subtitle = subtitle,
                subtitleColor = subtitleColor,
                subtitleMaxLines = subtitleMaxLines,
                subtitleStyle = subtitleStyle,
                titleStyle = titleStyle,
                titleColor = titleColor
            )
        }
    }
}


@Composable
fun EditProductsHeader(
    modifier: Modifier=Modifier,
    editConnectedProducts: () -> Unit
){
    Column(
        modifier = modifier
    ){
        // The connect_devices string is passed as a format argument of application_menu.
        ext.TextFieldLabel(
            text = stringResource(
                R.string.application_menu,
                stringResource(R.string.connect_devices)
            ),
            modifier = Modifier.padding(
                top = Dimens.huge
            ),
            variant = TextVariant.Caption,
        )

        Box(
            modifier = Modifier.padding(
                vertical = Dimens.large
            )
        ){
            DeviceCard (
                contentPadding = PaddingValues(),
                borderWidth = LayoutConstants.thin,
            ) {
                EditProductsButton(
                    onClick = editConnectedProducts
                )
            }
        }

    }
}


@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(Dimens.large),
    borderColor: Color = AppTheme.colors.outline,
    borderWidth: Dp = LayoutConstants.thick.dp,
    enabled: Boolean = true,
    cornerRadius: Shape = ShapeTokens.card,
    content: @Composable BoxScope.() -> Unit
) {
    // clip runs before the caller's modifier, so a caller background is cut to the card shape.
    // padding is added last, so the click area covers the padding.
    val cardModifier = Modifier
        .clip(cornerRadius)
        .then(modifier)
        .border(borderWidth, borderColor, cornerRadius)
        .fillMaxWidth(1f)

    // Only clickable when a click handler is provided
    val finalArrangement = when (onClick != null) {
        true -> cardModifier.then(
            Modifier.cardClickable(
                enabled = enabled,
                onClick = remember(onClick) { { onClick?.invoke() } }
            )
        )
        false -> cardModifier
    }

    Box(
        modifier = finalArrangement.padding(contentPadding),
        content = content
    )
}


/**
 * Calcula o deslocamento à esquerda de uma linha com elipse (...) em texto da esquerda para a direita
 * cujas palavras foram cortadas na borda esquerda, considerando o alinhamento do parágrafo e a largura
 * do layout.
 *
 * @param layout O layout de texto (`Layout`) a ser analisado.
 * @param line O índice da linha atual a ser verificada.
 * @param paint O objeto `Paint` usado para medir o texto (para calcular a largura da elipse).
 * @return O deslocamento em pixels (`Float`), ou 0f se a linha não tiver elipse, não for da esquerda
 * para a direita ou não estiver cortada à esquerda.
 */
fun ellipsisStartOffset(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    // Only a left-to-right ellipsized line that starts left of the layout edge (lineLeft < 0) gets
    // an offset.
    when {

        // check for ellipsize
        layout.getEllipsisCount(line) <= 0L ||
                // left to right text
                layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT ||
                // words cut on left
                lineLeft >= 0f -> return 0f
    }

    val lineStart = layout.getLineStart(line)
    val ellipsisStart = layout.getEllipsisStart(line)

    // Calculate the offset of the ellipsis from the left edge of the line
    val ellipsisOffset = layout.getPrimaryHorizontal(
        lineStart + ellipsisStart
    ) - lineLeft

    // measure ellipsis text
    val ellipsis = "\u2026"
    // This is the span from the line's left edge to the end of the ellipsis glyph, not just the
    // glyph.
    val ellipsisWidth = ellipsisOffset + paint.measureText(ellipsis)

    // layout is align center, a text shorter than the actual layot width will be arranged around the center, we need to adapt
    val layoutWidth =    if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ) {
        ((layout.width - ellipsisWidth) / 2f) + abs(lineLeft)
    } else {
        abs(lineLeft) + (layout.width - ellipsisWidth)
    }
    return layoutWidth
}

/**
 * Calcula o deslocamento à direita de uma linha com elipse (...) em texto da direita para a esquerda
 * que ultrapassa a largura do layout, considerando o alinhamento do parágrafo.
 *
 * @param layout O layout de texto (`Layout`) a ser analisado.
 * @param line O índice da linha atual a ser verificada.
 * @param paint O objeto `Paint` usado para medir o texto.
 * @return O deslocamento em pixels (`Float`), ou 0f se a linha não tiver elipse, não for da direita
 * para a esquerda ou não ultrapassar a borda direita.
 */
fun ellipsisEndOffset(layout: Layout, line: Int, paint: Paint): Float {
    // Only a right-to-left ellipsized line whose right edge passes layout.width gets an offset.
    when {
        // check for ellipsize
        layout.getEllipsisCount(line) <= 0L ||
                // right to left text
                layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT ||
                // words cut on right
                layout.width >= layout.getLineRight(line) -> return 0f
    }

    val lineStart = layout.getLineStart(line)
    val ellipsisStart = layout.getEllipsisStart(line)

    // Position where the ellipsis starts
    val ellipsisStartOffset = layout.getPrimaryHorizontal(
        lineStart + ellipsisStart
    )

    // This is the distance from the ellipsis start to the line's right edge, plus the glyph width.
    val ellipsisWidth = (layout.getLineRight(line) - ellipsisStartOffset) + paint.measureText("\u2026")
    // With width 100, lineRight 120 and a 40 span, centered gives -20 - 30 = -50 and others give
    // -20 - 60 = -80. The result is negative here.
    val layoutWidth =     if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
        (layout.width - layout.getLineRight(line)).toFloat() - ((layout.width - ellipsisWidth) / 2f)
    } else {
        (layout.width - layout.getLineRight(line)).toFloat() - (layout.width - ellipsisWidth)
    }

    return layoutWidth
}

/**
 * Retorna o último elemento da progressão de [start] até [target] com passo [step].
 * Lança [IllegalArgumentException] se [step] for zero.
 */
internal fun alignDownToStep(start: Int, target: Int, step: Int): Int {
    // require throws IllegalArgumentException, so a zero step never reaches mod.
    require(step != 0) { "Step is zero." }
    val aligned = when {
        step > 0 -> if (start < target) {
            // Positive step, worked example: start 3, target 10, step 4 gives (2 - 3).mod(4) = 3,
            // so 10 - 3 = 7, the last of 3, 7, 11 not past 10. mod keeps negatives in [0, step),
            // so start -5 works too.
            target - (target.mod(step) - start.mod(step)).mod(step)
        } else {
            // When target is not ahead of start in the step direction, target comes back
            // unchanged.
            target
        }
        else -> if (start > target) {
            // Negative step, mirrored: start 10, target 3, step -4 gives (2 - 3).mod(4) = 3, so 3
            // + 3 = 6, the last of 10, 6, 2 not past 3.
            target + (start.mod(-step) - target.mod(-step)).mod(-step)
        } else {
            target
        }
    }
    return aligned
}
