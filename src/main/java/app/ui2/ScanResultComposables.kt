/*
 * Renders a membership card that shows a member code, either QR or barcode, plus a dismissible
 * bottom sheet and a helper that joins queued byte chunks. drawCodeView turns
 * MemberCardStyleParams into a MemberCardStyle of colors and sizes, then drawByLayout chooses one
 * of four layouts by orientation and code type. Three layouts stack the info section from
 * drawTitleAndSubtitle over a code section; the vertical barcode layout draws only the code
 * section. Every code section takes its modifier from buildContentModifier, and
 * applyCodeBackground adds a texture when the style's colors carry one. The style is passed down
 * explicitly, so all parts of one card share the same colors and sizes.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.graphics.TextureTiling
import app.tokens.LocalSkapaColors
import app.tokens.ShapeTokens
import app.tokens.SkapaTypesetFactory
import app.tokens.SpacingTokens
import app.ui.code.memberCodeImage
import app.ui.components.AlternateActionButton
import app.ui.components.CodeType
import app.ui.components.DefaultActionButton
import app.ui.components.HorizontalCardDimens
import app.ui.components.MemberCardColors
import app.ui.components.MemberCardSizes
import app.ui.components.MemberCardStyle
import app.ui.components.MemberCardStyleParams
import app.ui.components.Orientation
import app.ui.components.VerticalCardDimens
import app.ui.effects.cardClip
import app.ui.effects.cardShadow
import java.util.ArrayDeque
import java.util.Arrays

/**
 * Horizontal barcode card: the info section on top, then a code section whose background and
 * padding come from buildContentModifier with isBarcode true and isVertical false, so it uses
 * codeSectionBackground and barCodeSectionPadding with no texture.
 */
@Composable
fun drawHorizontalBarcode(
    title: String,
    subtitle: String,
    style: MemberCardStyle,
    codeLabel: AnnotatedString,
) = with(style) {
    Column {
        drawTitleAndSubtitle(title, subtitle, style)

        Column(
            modifier = buildContentModifier(style, true, false),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // propagateMinConstraints forces memberCodeImage to at least the container size, so
            // the code fills the whole barCodeContainerDimens box.
            Box(
                modifier = Modifier.size(
                    sizes.barCodeContainerDimens.first,
                    sizes.barCodeContainerDimens.second
                ),
                contentAlignment = Alignment.Center,
                propagateMinConstraints = true
            ) {
                memberCodeImage()
            }
            // The visible text is empty; codeLabel is set only as the semantics text, so it
            // reaches accessibility services without drawing anything.
            Text(
                text = "",
                modifier = Modifier.semantics { text = codeLabel },
                color = colors.codeContent,
                style = SkapaTypesetFactory.typesetsLocal.current.body.regular
            )
        }
    }
}

/**
 * Vertical barcode card: unlike the other three layouts it takes no title or subtitle and draws
 * only the code section.
 */
@Composable
fun drawVerticalBarcode(
    style: MemberCardStyle, codeLabel: AnnotatedString
) = with(style) {
    // With isBarcode and isVertical both true, buildContentModifier uses infoSectionBackground
    // plus the texture drawn with hasBackground true, which is why the label below uses
    // infoContent rather than codeContent.
    Column(
        modifier = buildContentModifier(style, true, true),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box is sized from VerticalCardDimens directly, not from
        // sizes.barCodeContainerDimens. The background comes before the 12dp padding, so the
        // codeSectionBackground panel fills the box and the code sits 12dp inside it.
        Box(
            modifier = Modifier
                .size(VerticalCardDimens.barcodeBoxWidth, VerticalCardDimens.barcodeBoxHeight)
                .background(colors.codeSectionBackground, RectangleShape)
                .padding(12.dp),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true
        ) {
            memberCodeImage()
        }
        Text(
            text = "",
            modifier = Modifier
                .padding(start = SpacingTokens.spacing2, top = 8.dp, end = SpacingTokens.spacing2)
                .semantics { text = codeLabel },
            color = colors.infoContent,
            style = SkapaTypesetFactory.typesetsLocal.current.body.regular
        )
    }
}

/**
 * Full-screen scrim with a sheet aligned inside it; the back button and a tap on the scrim both
 * call onDismissed.
 */
@Composable
fun showDismissibleSheet(
    drawBackground: Boolean = true,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    shape: Shape = sheetShape(sheetCornerSize()),
    contentAlignment: Alignment = Alignment.BottomCenter,
    onDismissed: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    BackHandler(onBack = { onDismissed() })
    // The scrim covers the whole screen with backgroundOverlay at 60% alpha and dismisses on any
    // tap that reaches it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgroundOverlay.copy(alpha = 0.6f), RectangleShape)
            .noRippleClickable(onDismissed),
        contentAlignment = contentAlignment
    ) {
        // Padding comes before the background, so the surface color is drawn inside the padding
        // and the padded margin shows the scrim.
        var sheetModifier = Modifier
            .fillMaxWidth()
            .padding(padding)
        when (drawBackground) {
            true -> sheetModifier = sheetModifier.then(Modifier.background(AppTheme.colors.surface, shape))
            false -> Unit
        }
        // The sheet gets its own empty click handler so a tap inside the sheet goes there instead
        // of to the scrim's dismiss. navigationBarsPadding comes after the background, so the
        // surface extends under the navigation bar while content stays above it.
        Box(modifier = sheetModifier.noRippleClickable({}).navigationBarsPadding()) {
            content()
        }
    }
}

/**
 * Builds the card style from params, wraps the card in a press effect, shadow and card-shaped
 * clip, and hands the drawing to drawByLayout.
 */
@Composable
fun drawCodeView(
    title: String,
    name: String,
    modifier: Modifier,
    params: MemberCardStyleParams = MemberCardStyleParams()
) {
    val program = params.program
    val orientation = params.orientation
    val codeType = params.codeType

    val tokens = LocalSkapaColors.current
    val style = MemberCardStyle(
        // Colors depend on the membership program, picked by its position
        colors = when (program.ordinal) {
            0 -> MemberCardColors(
                infoSectionBackground = tokens.interactiveSubtleBgDefault,
                infoSectionTexture = null,
                infoSectionTextureTileMode = null,
                infoContent = tokens.neutral1,
                dividerBackground = tokens.neutral5,
                codeSectionBackground = tokens.neutral1,
                codeContent = tokens.neutral7,
                actionButtonVariant = DefaultActionButton
            )
            1 -> MemberCardColors(
                infoSectionBackground = tokens.accentBackground,
                infoSectionTexture = 2131232316,
                infoSectionTextureTileMode = null,
                infoContent = tokens.inverseContent,
                dividerBackground = tokens.inverseDivider,
                codeSectionBackground = tokens.neutral1,
                codeContent = tokens.neutral7,
                actionButtonVariant = AlternateActionButton
            )
            2 -> MemberCardColors(
                infoSectionBackground = tokens.neutral7,
                infoSectionTexture = 2131232315,
                infoSectionTextureTileMode = TextureTiling(),
                infoContent = tokens.inverseContent,
                dividerBackground = tokens.inverseDivider,
                codeSectionBackground = tokens.neutral1,
                codeContent = tokens.neutral7,
                actionButtonVariant = AlternateActionButton
            )
            else -> throw NoWhenBranchMatchedException()
        },
        sizes = when (orientation.ordinal) {
            0 -> MemberCardSizes(
                width = HorizontalCardDimens.width,
                infoHeight = HorizontalCardDimens.infoHeight,
                codeHeight = HorizontalCardDimens.codeHeight,
                qrCodeContainerDimens = Pair(
                    HorizontalCardDimens.qrContainerWidth,
                    HorizontalCardDimens.qrContainerHeight
                ),
                barCodeContainerDimens = Pair(
                    HorizontalCardDimens.barcodeContainerWidth,
                    HorizontalCardDimens.barcodeContainerHeight
                ),
                actionButtonPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                infoSectionPadding = PaddingValues(
                    start = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing3,
                    end = SpacingTokens.spacing4
                ),
                qrCodeSectionPadding = PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing3,
                    bottom = SpacingTokens.spacing3
                ),
                barCodeSectionPadding = PaddingValues(
                    SpacingTokens.spacing4,
                    SpacingTokens.spacing4,
                    SpacingTokens.spacing4,
                    SpacingTokens.spacing2
                ),
                codeSectionSpacing = SpacingTokens.spacing1,
            )
            1 -> MemberCardSizes(
                width = if (codeType == CodeType.QR) VerticalCardDimens.qrWidth else VerticalCardDimens.barcodeWidth,
                infoHeight = VerticalCardDimens.infoHeight,
                codeHeight = if (codeType == CodeType.QR) VerticalCardDimens.qrCodeHeight else VerticalCardDimens.barcodeCodeHeight,
                qrCodeContainerDimens = Pair(
                    VerticalCardDimens.qrContainerWidth,
                    VerticalCardDimens.qrContainerHeight
                ),
                barCodeContainerDimens = Pair(
                    VerticalCardDimens.barcodeContainerWidth,
                    VerticalCardDimens.barcodeContainerHeight
                ),
                actionButtonPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                infoSectionPadding = PaddingValues(
                    start = SpacingTokens.spacing6,
                    top = SpacingTokens.spacing6,
                    end = SpacingTokens.spacing6
                ),
                qrCodeSectionPadding = PaddingValues(top = SpacingTokens.spacing8),
                barCodeSectionPadding = PaddingValues(top = SpacingTokens.spacing6),
                codeSectionSpacing = SpacingTokens.spacing6,
            )
            else -> throw NoWhenBranchMatchedException()
        },
    )
    // The label is built by joining labelParts with no separator and is exposed only through
    // semantics in each layout.
    val labelParts = ArrayList<String>(0)
    val labelText = labelParts.joinToString("")
    val codeLabel = AnnotatedString(labelText)

    // These are remembered so they keep the same instance across recompositions; scale starts at
    // 1f and is handed to cardPressAnimation with the interaction source and focus requester.
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val pressed = remember { mutableStateOf(false) }
    val scale = remember { Animatable(1f) }

    // Order matters: the shadow is applied before the clip, so the shadow is drawn outside the
    // clipped card shape.
    Box(
        modifier = modifier
            .cardPressEffect(false) {
                cardPressAnimation(interactionSource, scale, focusRequester)
            }
            .cardShadow(SpacingTokens.spacing3)
            .cardClip(ShapeTokens.card)
    ) {
        drawByLayout(
            title, name, style, codeLabel, params
        )
    }
}

/**
 * Info section: a full-width block of title over subtitle with a divider line along its bottom
 * edge.
 */
@Composable
fun drawTitleAndSubtitle(
    title: String,
    subtitle: String,
    style: MemberCardStyle
) = with(style) {

    // applyCodeBackground runs with hasBackground false, so if the program's texture is not tiled
    // it paints the fallback drawable chosen for that case over the info background color.
    Column(
        modifier = applyCodeBackground(
            Modifier
                .semantics(mergeDescendants = true) {}
                .heightIn(min = sizes.infoHeight)
                .width(sizes.width)
                .background(colors.infoSectionBackground, RectangleShape),
            style
        )
            // Divider line under the info section
            .drawBehind {
                // Drawn at y equal to the height, before the padding modifier, so the line spans
                // the full width of the section at its outer bottom edge.
                drawLine(
                    color = colors.dividerBackground,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height)
                )
            }
            .padding(sizes.infoSectionPadding)
    ) {
        val typesets = SkapaTypesetFactory.typesetsLocal.current
        Text(
            text = title,
            color = colors.infoContent,
            fontWeight = FontWeight.Bold,
            style = typesets.body.regular
        )
        Text(
            text = subtitle,
            color = colors.infoContent,
            style = typesets.heading.medium
        )
    }
}

/**
 * Picks the layout from the orientation and code type pair. A pair outside these four draws
 * nothing. Only the vertical barcode layout drops title and subtitle.
 */
@Composable
fun drawByLayout(
    title: String,
    subtitle: String,
    style: MemberCardStyle,
    codeLabel: AnnotatedString,
    params: MemberCardStyleParams,
) {

    val codeType = params.codeType
    val orientation = params.orientation

    if (orientation == Orientation.Horizontal && codeType == CodeType.QR) {
        drawHorizontalQr(title, subtitle, style, codeLabel)
    } else if (orientation == Orientation.Horizontal && codeType == CodeType.Barcode) {
        drawHorizontalBarcode(title, subtitle, style, codeLabel)
    } else if (orientation == Orientation.Vertical && codeType == CodeType.QR) {
        drawVerticalQr(title, subtitle, style, codeLabel)
    } else if (orientation == Orientation.Vertical && codeType == CodeType.Barcode) {
        drawVerticalBarcode(style, codeLabel)
    }
}

/**
 * Horizontal QR card: info section on top, then a row with the label on the left and the QR
 * container on the right.
 */
@Composable
fun drawHorizontalQr(
    title: String,
    subtitle: String,
    style: MemberCardStyle,
    codeLabel: AnnotatedString
) = with(style) {

    Column {
        drawTitleAndSubtitle(title, subtitle, style)

        Row(
            modifier = buildContentModifier(style, false, false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all row width left after the fixed-size QR box, which
            // keeps the box pinned to the end of the row.
            Text(
                text = "",
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 4.dp)
                    .semantics { text = codeLabel },
                color = colors.codeContent,
                style = SkapaTypesetFactory.typesetsLocal.current.body.regular
            )
            Box(
                modifier = Modifier.size(
                    sizes.qrCodeContainerDimens.first,
                    sizes.qrCodeContainerDimens.second
                ),
                contentAlignment = Alignment.Center,
                propagateMinConstraints = true
            ) {
                memberCodeImage()
            }
        }
    }
}

/**
 * Vertical QR card: info section on top, then the QR container centered above its label, spaced by
 * codeSectionSpacing.
 */
@Composable
fun drawVerticalQr(
    title: String,
    subtitle: String,
    style: MemberCardStyle,
    codeLabel: AnnotatedString
) = with(style) {
    Column {
        drawTitleAndSubtitle(title, subtitle, style)

        Column(
            modifier = buildContentModifier(style, false, true),
            verticalArrangement = Arrangement.spacedBy(sizes.codeSectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(
                    sizes.qrCodeContainerDimens.first,
                    sizes.qrCodeContainerDimens.second
                ),
                contentAlignment = Alignment.Center,
                propagateMinConstraints = true
            ) {
                memberCodeImage()
            }
            Text(
                text = "",
                modifier = Modifier
                    .semantics { text = codeLabel }
                    .padding(start = SpacingTokens.spacing3, end = SpacingTokens.spacing3),
                color = colors.codeContent,
                style = SkapaTypesetFactory.typesetsLocal.current.body.regular
            )
        }
    }
}

/**
 * Shared code section modifier. Only the vertical barcode case is special: it gets the info
 * background color and a texture. For example, horizontal QR yields codeSectionBackground,
 * qrCodeSectionPadding and no texture; vertical barcode yields infoSectionBackground, the texture
 * and barCodeSectionPadding.
 */
@Composable
fun buildContentModifier(
    style: MemberCardStyle, isBarcode: Boolean, isVertical: Boolean
): Modifier = with(style) {
    val applyTexture = if (isVertical && isBarcode) applyCodeBackground(Modifier, style, true)
    else Modifier
    val applyBackground = if (isVertical && isBarcode) {
        colors.infoSectionBackground
    } else colors.codeSectionBackground
    val applyPadding = if (isBarcode) sizes.barCodeSectionPadding else sizes.qrCodeSectionPadding
    // Order matters: the color is drawn first, the texture over it, and padding last, so both fill
    // the section and only the content is inset.
    Modifier
        .semantics(mergeDescendants = true) {}
        .heightIn(min = sizes.codeHeight)
        .width(sizes.width)
        .background(applyBackground, RectangleShape)
        .then(applyTexture)
        .padding(applyPadding)
}

/**
 * Returns modifier unchanged when the style has no infoSectionTexture. With a tile mode it repeats
 * infoSectionTexture across the area. Without one it paints the fallback drawable chosen by
 * hasBackground, once at its intrinsic size with no scaling.
 */
@Composable
fun applyCodeBackground(
    modifier: Modifier,
    style: MemberCardStyle,
    hasBackground: Boolean = false,
): Modifier {
    // Drawable painted when the texture is not tiled
    val fallbackTexture = when (hasBackground) {
        true -> 2131232317
        false -> 2131232316
    }

    val colors = style.colors
    val textureRes = colors.infoSectionTexture ?: return modifier

    return if (colors.infoSectionTextureTileMode != null) {
        val image = ImageBitmap.imageResource(textureRes)
        // Keyed on the image, so the shader brush is rebuilt only when the loaded bitmap changes,
        // not on every recomposition.
        val brush = remember(image) {
            colors.infoSectionTextureTileMode!!
            ShaderBrush(ImageShader(image, TileMode.Repeated, TileMode.Repeated))
        }
        modifier.background(brush)
    } else {
        modifier.paint(
            painterResource(fallbackTexture),
            sizeToIntrinsics = true,
            contentScale = ContentScale.None
        )
    }
}

/**
 * Joins chunks from the front of the deque into one array of exactly size bytes, removing each
 * chunk it reads. The deque must hold at least size bytes; otherwise removeFirst throws
 * NoSuchElementException. Bytes of the last chunk beyond size are dropped, not put back.
 */
fun drainChunks(deque: ArrayDeque<ByteArray>, size: Int): ByteArray {
    if (deque.isEmpty()) { // Special case for no bytes
        return ByteArray(0)
    }
    val results = deque.removeFirst()
    // When the first chunk already has the wanted length it is returned as the same array, without
    // copying.
    if (results.size == size) { // Only getting one chunk
        return results
    }

    // Assemble multiple chunks
    var remaining = size - results.size
    // copyOf pads the first chunk with zeros up to size. If the first chunk is longer than size it
    // is cut to size, remaining goes negative and the loop never runs.
    var resultsCopy = Arrays.copyOf(results, size)
    while (remaining > 0) {
        val chunk: ByteArray = deque.removeFirst()
        val chunkSize: Int = Math.min(remaining, chunk.size)
        // Each chunk is written at offset size minus remaining. Example: size 10 with chunks of 4,
        // 4 and 4 gives remaining 6; the second chunk goes to offset 4 and leaves 2; the third
        // copies only 2 bytes to offset 8 and its last 2 bytes are dropped.
        System.arraycopy(chunk, 0, resultsCopy, size - remaining, chunkSize)
        remaining -= chunkSize
    }
    return resultsCopy
}
