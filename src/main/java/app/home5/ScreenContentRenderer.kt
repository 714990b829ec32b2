/*
 * Draws static illustrated content as composable lambdas selected by an integer kind. Kind 0 lays
 * out a column by hand through the Composer: a full-width illustration box with a background
 * colour, layered pictures placed by bias and rotation, then a headline and an annotated body
 * text. Kind 1, kind 2 and any other kind each draw one lazy-list item: a title, a full-width
 * picture or a body text. The companion holds four shared instances for kinds 0 to 3. Every layout
 * node opens a fixed sequence of groups and closes them in reverse order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.home5

import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.invokeComposableForResult
import app.ui.compose5.composeText
import app.ui.compose5.composeImage as Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import app.ui.compose5.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui.lambdas2.ComposeVariants
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui2.annotatedStringResource
import app.ui.compose5.TextKt
import androidx.compose.ui.layout.ContentScale

/**
 * The renderer holds no state other than kind, so one instance per kind can be shared by all
 * callers.
 */
class ScreenContentRenderer(
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Each branch casts the untyped arguments and returns Unit; a scope of the wrong type for the
     * kind throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Masked flags equal to 16 while the composer is skipping leave the previous
                // output in place. Any other value recomposes the whole column.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column
                    composer.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    // Children stack from the top and line up on the start edge.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // The same node constructor serves the column and both boxes.
                    val constructor = ComposeUiNode.Constructor
                    val columnContent = materializerOf(modifier)
                    composer.startReusableNode()
                    // The first composition creates a new layout node; later compositions reuse
                    // the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set applies a value to the node only when inserting or when it
                    // differs from the value stored last time.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash follows the same rule written out: it is stored in the slot and
                    // applied to the node only when inserting or when it changed.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setKeyHash)
                    }
                    // The materializer built from the modifier runs against this node before any
                    // children are emitted.
                    columnContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)

                    // Outer Box with the background colour
                    val backgroundModifier = modifier.fillMaxWidth(1.0f).aspectRatio(0.9f)
                        .background(invokeComposableForResult(composer) { colorResource(2131099847) }, RectangleShape)
                    composer.startReplaceableGroup(733328855)
                    val topStart = Alignment.TopStart
                    // Children default to the top-start corner, but each picture below sets its
                    // own alignment.
                    val outerPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerContent = materializerOf(backgroundModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(outerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        composer.updateRememberedValue(outerKeyHash)
                        composer.apply(outerKeyHash, setKeyHash)
                    }
                    outerContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val boxScope = BoxScopeInstance

                    // Inner Box holding the main picture
                    val innerModifier = (with(boxScope) { modifier.align(BiasAlignment(0.0f, 0.4f)) }).fillMaxWidth(0.57f)
                    composer.startReplaceableGroup(733328855)
                    val innerPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerContent = materializerOf(innerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        composer.updateRememberedValue(innerKeyHash)
                        composer.apply(innerKeyHash, setKeyHash)
                    }
                    innerContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The main picture is square and scaled with Fit, so the whole image stays
                    // visible inside it.
                    val mainPainter = invokeComposableForResult(composer) { painterResource(2131232447) }
                    val contentScale = ContentScale.Fit
                    Image(mainPainter, null, modifier.aspectRatio(1.0f), null, contentScale, 0.0f, null, composer, 25008, 104)
                    // A second picture is pinned to the inner box's top-end corner. It is drawn
                    // after the main one, so it sits on top.
                    val topEndModifier = with(boxScope) { modifier.align(Alignment.TopEnd) }
                    Image(invokeComposableForResult(composer) { painterResource(2131232310) }, null, topEndModifier, null, null, 0.0f, null, composer, 48, 120)
                    // End of the inner Box
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // These two pictures belong to the outer box and are drawn after the inner
                    // box, so they overlap it. Both take 74% of the outer width. One is tilted 3°
                    // near the centre at vertical bias 0.22. The other is rotated −176°, and
                    // horizontal bias −0.2 places it at 0.8 of the centred offset: 46.8 × 0.8 =
                    // 37.4 dp for a 266.4 dp picture in a 360 dp box.
                    Image(
                        invokeComposableForResult(composer) { painterResource(2131232449) }, null,
                        with(boxScope) { modifier.fillMaxWidth(0.74f).align(BiasAlignment(0.0f, 0.22f)) }.rotate(3.0f),
                        null, contentScale, 0.0f, null, composer, 24624, 104
                    )
                    Image(
                        invokeComposableForResult(composer) { painterResource(2131232448) }, null,
                        with(boxScope) { modifier.fillMaxWidth(0.74f).align(BiasAlignment(-0.2f, 0.25f)) }.rotate(-176.0f),
                        null, contentScale, 0.0f, null, composer, 24624, 104
                    )
                    // End of the outer Box
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // Title and body share the full width, the horizontal padding and the same top
                    // padding. The title uses the headline's title style and the body uses the
                    // body style, both from the same typesets local.
                    val title = composer.consume(LocalContext).getString(2132018530)
                    val typesetsLocal = SkapaTypesetFactory.local
                    // Throws ClassCastException if the value provided for this local is not
                    // AppTypography.
                    val headline = composer.consume(typesetsLocal).headline
                    val textModifier = modifier.fillMaxWidth(1.0f)
                    val horizontalPadding = Dimens.horizontalPadding
                    val paddedModifier = textModifier.padding(horizontal = horizontalPadding)
                    val textTopPadding = Dimens.textTopPadding
                    composeText(
                        title, paddedModifier.padding(top = textTopPadding), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline.titleStyle as TextStyle, composer, 0, 0, 65532
                    )
                    // The body is an annotated string, so styling inside the resource is kept, and
                    // it is drawn through TextKt.c rather than composeText.
                    val body = invokeComposableForResult(composer) { annotatedStringResource(2132018528) }
                    val bodyTypeset = composer.consume(typesetsLocal).body
                    TextKt.c(
                        body,
                        modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding).padding(top = textTopPadding),
                        0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, bodyTypeset.bodyStyle as TextStyle, composer, 0, 0, 131068
                    )
                    // End of the Column
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 draws a single primary title text as one lazy-list item.
                    ComposeVariants.Primary.titleText(composer.consume(LocalContext).getString(2132018512), null, null, null, null, composer, 0, 30)
                }
                return Unit
            }
            2 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Kind 2 draws a full-width picture scaled with Fit, so none of the image is
                    // cropped.
                    Image(invokeComposableForResult(composer) { painterResource(2131232311) }, null, modifier, null, ContentScale.Fit, 0.0f, null, composer, 25008, 104)
                }
                return Unit
            }
            else -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 and any other kind reach this branch, which shows a single primary
                    // body text.
                    ComposeVariants.primary.bodyText(composer.consume(LocalContext).getString(2132018511), null, null, null, null, composer, 0, 30)
                }
                return Unit
            }
        }
    }

    /**
     * There is one shared instance per kind, and bodyItem, with kind 3, is drawn by the fallback
     * branch.
     */
    companion object {
        @JvmField
        val studioScreenContent = ScreenContentRenderer(0)

        @JvmField
        val headingItem = ScreenContentRenderer(1)

        @JvmField
        val imageItem = ScreenContentRenderer(2)

        @JvmField
        val bodyItem = ScreenContentRenderer(3)
    }
}
