/*
 * Builds parts of a scene picker screen, chosen by kind: 0 draws the top bar, 1 draws a radio
 * option that is checked when no scene is selected, and any other kind lays out a column of cards.
 * The column's first card reuses this class with kind 1, so the same invoke supplies both the list
 * and its leading option, and each scene item then gets a card of its own. All kinds share the
 * skip check at the top, and every start call is matched by an end call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.ui

import app.ui.compose5.modifierMaterializerOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.tokens.Dimens
import app.ui.compose.ComposableLambdas
import app.ui.compose5.NavigationBars
import app.ui.components2.CardContainers
import app.ui.components2.Radios
import app.ui.components2.TextResources
import app.ui.components2.TopBars
import app.ui.compose.LambdaDispatcher
import app.ui.options.RadioTrailing
import app.ui.components2.TextOnly

internal class ScreenSectionsLambda(
    private val state: SceneScreenState,
    private val callbacks: ShortcutButtonViewModel,
    private val kind: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, params: Int) {
        // Returns without drawing only when bit 0 of params is clear, bit 4 is set and the
        // composer can skip; params 16 qualifies, while params 17 does not.
        if ((params and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // With a back button shown, the bar gets both back and close handlers; otherwise a
                // navigation bar gets only the back handler.
                if (state.showBackButton) {
                    composer.startReplaceableGroup(-1775983628)
                    composer.startReplaceableGroup(496901501)
                    // Each handler reference is cached in its own group and rebuilt only when the
                    // callbacks instance changes, so the bar receives the same reference across
                    // recompositions.
                    val onClose = composer.cache(composer.changed(callbacks)) { callbacks::onClose }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(496903004)
                    val onBack = composer.cache(composer.changed(callbacks)) { callbacks::onBack }
                    composer.endReplaceableGroup()
                    TopBars.emptyTitleTopBar(onBack, onClose, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1775819607)
                    composer.startReplaceableGroup(496906652)
                    val onBack = composer.cache(composer.changed(callbacks)) { callbacks::onBack }
                    composer.endReplaceableGroup()
                    NavigationBars.BackNavigationBar(onBack, composer, 0)
                    composer.endReplaceableGroup()
                }
            }

            1 -> {
                val title = TextResources.string(composer, 2132019737)
                // A null selectedScene gives true, so this option is checked exactly when no scene
                // is chosen.
                val checked = state.selectedScene == null
                composer.startReplaceableGroup(7584038)
                // The cached click handler is rebuilt only when callbacks changes, and it calls
                // onSelect with no arguments.
                val onClick = composer.cache(composer.changed(callbacks)) { { callbacks.onSelect() } }
                composer.endReplaceableGroup()
                Radios.RadioButton(null, TextOnly(title), null, null, RadioTrailing(onClick, checked), null, composer, 0x180, 0x29)
            }

            else -> {
                // Inline column layout whose children are spaced by Dimens.sectionSpacing
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(Dimens.sectionSpacing), Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash reaches the node only on first insertion or after it changes.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                CardContainers.optionalActionBar(
                    null, null, PaddingValues(horizontal = Dimens.cardHorizontalPadding), 0L, 0.0f,
                    ComposableLambdas.composableLambda(composer, -1882190345, ScreenSectionsLambda(state, callbacks, 1)),
                    composer, 196608, 27
                )
                composer.startReplaceableGroup(-1047243412)
                // Each scene item gets its own card after the first one, all inside one group; an
                // empty list leaves only the first card.
                state.sceneItems.forEach { item ->
                    CardContainers.optionalActionBar(
                        null, null, PaddingValues(horizontal = Dimens.cardHorizontalPadding), 0L, 0.0f,
                        ComposableLambdas.composableLambda(composer, 1115480863, LambdaDispatcher(state, item, callbacks, 5)),
                        composer, 196608, 27
                    )
                }
                // These calls close, in reverse order, the item loop group, the content group, the
                // node and the two outer groups; their order must mirror the opening calls.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
