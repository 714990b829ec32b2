/*
 * Draws one of many small screen pieces, chosen by an integer index, as a Compose content function
 * that takes a composer and change flags. The when in invoke picks the piece. Most indices hand
 * the callback straight to a shared button, bar or terms view. Indices 6, 9, 11 and 25, and the
 * else branch, first wrap the callback in a remembered click object. Indices 16 and 23 build a
 * full layout by hand from nested Box and Column nodes. Indices 17 and 24 wrap a new instance of
 * this class at 16 or 23 in a Surface, and 16 nests one at 15 inside its top bar. Every group or
 * node opened on the composer is closed in reverse order before the branch ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui

import actions.ActionLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.InsetsPaddingValues
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui.compose5.rememberBoxMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import app.ui.compose5.ComposableLambdas.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import callbacks.ClickLambda
import components.AnimatedBlurBox
import components.IconTextButton
import components.IconTextRow
import components.TermsContent
import components.bottomSpacing
import components.closeTopBar
import components.stringResource
import consent.ConsentPage
import notice.NoticePage
import policy.PolicyPage
import screens.BackNavigationBar
import screens.HelpAction
import screens.ScreenTopBar
import screens.TintedIconButton
import sizes.SizeTokens
import styles.PrimaryButtonStyle
import text.AppText
import app.tokens.Dimens
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.invokeComposableForResult

/**
 * Both fields are fixed at construction: index alone decides which piece invoke draws, and
 * callback is the only behavior passed down. Implementing Function2 over a nullable Composer and
 * an Int lets an instance be passed to composableLambda below as a content lambda.
 */
class ContentLambda(
    @JvmField val callback: () -> Unit,
    @JvmField val index: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Produces no value and works only by emitting groups, nodes and child calls into the
     * composer. A later recomposition with the same index must open the same group keys in the
     * same order, or remembered values and nodes would be matched to the wrong slots.
     */
    operator override fun invoke(composer: Composer?, changedFlags: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changedFlags and 3) == 2) {
            // A null composer makes this cast throw. skipToGroupEnd moves past the slots recorded
            // for this group, so the output from the last composition stays in place.
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Each branch matches one distinct constant, so the written order of branches has no
        // effect. Any index not listed, such as 29 or -1, goes to else.
        when (index) {
            0 ->
                TintedIconButton(0, 1, 0L, composer, callback)

            1 ->
                TintedIconButton(0, 1, 0L, composer, callback)

            10 ->
                closeTopBar(callback, composer, 0)

            11 -> {
                val text = stringResource(composer, 2132019146)
                val composerImpl = composer as Composer
                // The fixed group key gives the remembered click object its own slot, apart from
                // the slots IconTextButton uses.
                composerImpl.startReplaceableGroup(-51509816)
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                // Composer.Empty marks a slot that has never been written, so the wrapper is built
                // on first composition and again only when changed reports a different callback.
                if (callbackChanged || onClick === Composer.Empty) {
                    // Storing the wrapper means IconTextButton gets the same click object across
                    // recompositions unless the callback itself changes, which lets it skip work.
                    onClick = ActionLambda(callback, 22)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val rememberedClick = onClick as () -> Unit
                // The group is closed before the button is called, so the button's own groups sit
                // after the remembered slot rather than inside it.
                composerImpl.endReplaceableGroup()
                IconTextButton(text, null, false, null, null, false, null, null, null, null, rememberedClick, composerImpl, 0, 0, 1022)
            }

            12 ->
                BackNavigationBar(callback, composer, 0)

            13 ->
                TintedIconButton(0, 1, 0L, composer, callback)

            14 ->
                BackNavigationBar(callback, composer, 0)

            15 ->
                HelpAction(callback, composer, 0)

            16 -> {
                // The Box fills the whole screen and is inset below the status bar. Its children
                // are placed from the top start unless a child sets its own alignment.
                val boxModifier = Modifier.fillMaxSize(1.0f).statusBarsPadding()
                val composerImpl = composer as Composer
                // Outer Box
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The compound key and the current composition locals are read before the node is
                // started, so they describe this position in the tree and are written onto the
                // node below.
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val boxMaterializer = modifierMaterializerOf(boxModifier)
                // On first composition (inserting) a new layout node is built from the factory. On
                // recomposition the node already at this position is reused, which keeps its
                // state.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set writes the measure policy only while inserting or when it differs
                // from the value remembered here, so an unchanged policy causes no node update.
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Applies the same compare-then-write rule by hand to the key hash. The remembered
                // value is replaced first, so the next pass compares against the new hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    composerImpl.updateRememberedValue(boxKeyHash)
                    composerImpl.apply(boxKeyHash, setKeyHash)
                }
                // The modifier is applied only after the node exists and has its policy and
                // locals, because the materializer writes into the current node.
                boxMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 0)
                // Opens the content group. Every child emitted until the matching end call belongs
                // to this Box.
                composerImpl.startReplaceableGroup(2058660585)

                // Column holding the top bar, the title and the centered section
                val columnModifier = Modifier.fillMaxWidth(1.0f)
                composerImpl.startReplaceableGroup(-483455358)
                val topArrangement = Arrangement.Top
                // Top arrangement with Start alignment stacks the top bar, the title and the
                // centered section downward, each against the left edge.
                val columnPolicy = columnMeasurePolicy(topArrangement, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterializer = modifierMaterializerOf(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    composerImpl.updateRememberedValue(columnKeyHash)
                    composerImpl.apply(columnKeyHash, setKeyHash)
                }
                columnMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The nested instance at index 15 calls HelpAction with this same callback, so
                // both pieces trigger one action.
                ScreenTopBar(null, composableLambda(composerImpl, -1810845700, ContentLambda(callback, 15)), null, composerImpl, 48, 5)
                val title = stringResource(composerImpl, 2132019689)
                // Title text gets separate horizontal and vertical padding from the shared
                // dimension tokens.
                AppText.labelText(title, Modifier.padding(horizontal = Dimens.titlePadding, vertical = Dimens.contentPadding), null, null, null, composerImpl, 0, 28)

                // Centered section with the animation and both subtitle lines
                val sectionModifier = Modifier.padding(top = Dimens.sectionSpacing).fillMaxWidth(1.0f)
                val centered = Alignment.CenterHorizontally
                composerImpl.startReplaceableGroup(-483455358)
                // Same top arrangement as the outer column, but children are centered horizontally
                // within the full width.
                val sectionPolicy = columnMeasurePolicy(topArrangement, centered, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val sectionKeyHash = composerImpl.compoundKeyHash
                val sectionLocals = composerImpl.currentCompositionLocalMap
                val sectionMaterializer = modifierMaterializerOf(sectionModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(sectionPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(sectionLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != sectionKeyHash) {
                    composerImpl.updateRememberedValue(sectionKeyHash)
                    composerImpl.apply(sectionKeyHash, setKeyHash)
                }
                sectionMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The animation is the first child of the centered section, so the two text lines
                // below appear under it.
                AnimatedBlurBox(null, 0.0f, 2131951649, true, false, null, 1, null, composerImpl, 1575936, 435)
                AppText.bodyText(stringResource(composerImpl, 2132019402), Modifier.padding(top = Dimens.contentPadding), null, null, null, composerImpl, 0, 28)
                AppText.labelText(stringResource(composerImpl, 2132019401), null, null, null, null, composerImpl, 0, 30)
                // End of the centered section
                composerImpl.endReplaceableGroup()
                // Closes the section node. The group ends around it mirror, in reverse, the three
                // groups opened for this node.
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                // End of the column
                composerImpl.endReplaceableGroup()
                // Closes the outer column node. IconTextRow below is therefore a direct child of
                // the Box, not of the column.
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                // As a Box child, this row is placed at the bottom center through align, whatever
                // the height of the column. The raw callback is passed here without a remembered
                // wrapper.
                IconTextRow(
                    stringResource(composerImpl, 2132017712),
                    with(BoxScopeInstance) {
                        // The vertical padding comes from bottomSpacing, which is read through the
                        // composer during composition, so it can vary with composition state.
                        Modifier.fillMaxWidth(1.0f)
                            .padding(horizontal = Dimens.contentPadding, vertical = bottomSpacing(composerImpl))
                            .align(Alignment.BottomCenter)
                    },
                    false, PrimaryButtonStyle, null, false, null, null, null, callback, composerImpl, 0, 500
                )
                // End of the outer Box
                composerImpl.endReplaceableGroup()
                // Closes the Box node, balancing the first startReusableNode of this branch.
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            }

            // Surface fills the screen and hosts index 16 through composableLambda under a fixed
            // key, so the layout above is drawn on the Surface.
            17 ->
                Surface(Modifier.fillMaxSize(1.0f), null, 0L, 0L, 0.0f, 0.0f, composableLambda(composer, -1676679502, ContentLambda(callback, 16)), composer, 12582918, 126)

            18 ->
                BackNavigationBar(callback, composer, 0)

            // Indices 19, 20 and 21 share TermsContent and differ only in the page object passed,
            // with the same callback each time.
            19 ->
                TermsContent(ConsentPage, callback, composer, 6)

            2 ->
                TintedIconButton(0, 1, 0L, composer, callback)

            20 ->
                TermsContent(NoticePage, callback, composer, 6)

            21 ->
                TermsContent(PolicyPage, callback, composer, 6)

            22 ->
                BackNavigationBar(callback, composer, 0)

            23 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-675090670)
                val insetsHolder = s0.d_2.e(composerImpl)
                composerImpl.endReplaceableGroup()
                // Reading LocalDensity through consume ties this piece to that local, so a density
                // change leads to recomposition.
                val density = composerImpl.consume(LocalDensity) as Density
                // The insets value is turned into padding with the density just read, and that
                // padding insets the whole Box below.
                val insetsPadding = InsetsPaddingValues(insetsHolder.f, density)
                val boxModifier = Modifier.fillMaxSize(1.0f).padding(insetsPadding)
                val topStart = Alignment.TopStart
                // Outer Box
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = rememberBoxMeasurePolicy(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val boxMaterializer = modifierMaterializerOf(boxModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    composerImpl.updateRememberedValue(boxKeyHash)
                    composerImpl.apply(boxKeyHash, setKeyHash)
                }
                boxMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The back bar is the first Box child and takes the Box's TopStart placement,
                // since it has no align of its own.
                BackNavigationBar(callback, composerImpl, 0)

                // Scrollable column with the animation
                val columnModifier = with(BoxScopeInstance) {
                    // The column is centered in the Box, then padded horizontally, then made
                    // vertically scrollable.
                    Modifier.fillMaxWidth(1.0f).align(Alignment.Center)
                }.padding(horizontal = Dimens.contentPadding).verticalScroll(invokeComposableForResult(composerImpl) { rememberScrollState(0) })
                val centered = Alignment.CenterHorizontally
                composerImpl.startReplaceableGroup(-483455358)
                // Centering each child horizontally keeps the animation in the middle of the
                // padded width.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, centered, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterializer = modifierMaterializerOf(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    composerImpl.updateRememberedValue(columnKeyHash)
                    composerImpl.apply(columnKeyHash, setKeyHash)
                }
                columnMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val baseSize = SizeTokens.base
                // The animation has a fixed 400 dp height, so the scrolling column measures to a
                // finite content height.
                AnimatedBlurBox(Modifier.height(400.dp), 0.0f, 2131951697, true, false, null, 0, null, composerImpl, 3072, 498)
                // End of the column
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                // End of the outer Box
                composerImpl.endReplaceableGroup()
                // Closes the Box node. The three group ends that follow balance the groups opened
                // before it.
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            }

            // Same pattern as index 17: a full-screen Surface hosting index 23 under its own fixed
            // key.
            24 ->
                Surface(Modifier.fillMaxSize(1.0f), null, 0L, 0L, 0.0f, 0.0f, composableLambda(composer, 688729705, ContentLambda(callback, 23)), composer, 12582918, 126)

            25 -> {
                val composerImpl = composer as Composer
                // A different group key from the other remember blocks, and a ClickLambda rather
                // than an ActionLambda, but the same rule applies: rebuild only on first
                // composition or when the callback changes.
                composerImpl.startReplaceableGroup(-211654276)
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = ClickLambda(callback, 22)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val rememberedClick = onClick as () -> Unit
                composerImpl.endReplaceableGroup()
                // The button gets the remembered wrapper, not the raw callback.
                TintedIconButton(0, 1, 0L, composerImpl, rememberedClick)
            }

            26 ->
                BackNavigationBar(callback, composer, 0)

            27 ->
                BackNavigationBar(callback, composer, 0)

            28 ->
                BackNavigationBar(callback, composer, 0)

            3 ->
                TintedIconButton(0, 1, 0L, composer, callback)

            4 ->
                TintedIconButton(0, 1, 0L, composer, callback)

            5 ->
                HelpAction(callback, composer, 0)

            6 -> {
                // The label is read before the remember group opens, so its slot comes before the
                // wrapper's slot.
                val text = stringResource(composer, 2132020060)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-1931424226)
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = ActionLambda(callback, 10)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val rememberedClick = onClick as () -> Unit
                composerImpl.endReplaceableGroup()
                IconTextButton(text, null, false, null, null, false, null, null, null, null, rememberedClick, composerImpl, 0, 0, 1022)
            }

            7 ->
                BackNavigationBar(callback, composer, 0)

            8 ->
                closeTopBar(callback, composer, 0)

            9 -> {
                // Follows the same remember pattern as index 6, with its own label, its own group
                // key and another ActionLambda argument.
                val text = stringResource(composer, 2132019065)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(59754081)
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = ActionLambda(callback, 21)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val rememberedClick = onClick as () -> Unit
                composerImpl.endReplaceableGroup()
                IconTextButton(text, null, false, null, null, false, null, null, null, null, rememberedClick, composerImpl, 0, 0, 1022)
            }

            else -> {
                // Handles every index outside 0 through 28. It remembers a ClickLambda around the
                // callback and passes it to the close bar.
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-1588861158)
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = ClickLambda(callback, 25)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val rememberedClick = onClick as () -> Unit
                composerImpl.endReplaceableGroup()
                closeTopBar(rememberedClick, composerImpl, 0)
            }
        }
    }
}
