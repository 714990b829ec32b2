/*
 * Composes two Column bodies for privacy settings by emitting layout nodes straight through the
 * Composer. The (privacy, text) constructor yields variant 0: a full-width row holding an image
 * and a column, whose content is a status row of text and a red or green HomeBadge followed by a
 * description. The (viewModel, privacy) constructor yields variant 1: a title above a padded
 * column with body text and two PrivacyLinkItem entries whose clicks go to PrivacyViewModel
 * methods cached in the composition. Every layout is emitted in one order: open groups, build the
 * measure policy, create or reuse the node, write policy, locals and key hash, then emit the
 * children before the closing calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import androidx.compose.foundation.layout.ColumnScope
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.composeText
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import app.ui.compose5.composeImage
import categories.ColorCategory
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.settings.HomeBadgeColor
import components.PrivacyComposablesKt
import app.ui.compose5.HomeBadge
import kotlin.reflect.KFunction0
import privacy.PrivacyViewModel
import text.TextBlocks
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import ui.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.LocalContext

/**
 * Only the two constructors set variant, data and privacy, and each pairs a variant with the
 * payload type that invoke casts data back to: String for 0, PrivacyViewModel for 1.
 */
class SettingsContentLambda : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    /**
     * Read once into captured at the top of invoke; its type depends on which constructor ran.
     */
    @JvmField
    val data: Any?

    @JvmField
    val privacy: Boolean

    /**
     * A null viewModel is accepted here but makes variant 1 throw at the non-null cast in invoke.
     */
    constructor(viewModel: PrivacyViewModel?, privacy: Boolean) {
        variant = 1
        data = viewModel
        this.privacy = privacy
    }

    /**
     * text is read only when privacy is false; it must then be non-null, and an empty string
     * switches to a resource fallback.
     */
    constructor(privacy: Boolean, text: String?) {
        variant = 0
        this.privacy = privacy
        data = text
    }

    /**
     * Called with a ColumnScope, the Composer and the changed flags; the scope is only cast and is
     * not used for any modifier.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val captured = data
        when (variant) {
            0 -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skip when the inputs did not change and the composer allows it
                if ((changed and 0x11) == 16) {
                    val skippable = composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifierCompanion = Modifier
                val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
                val verticalAlignment = Alignment.CenterVertically
                val composerImpl = composer
                composerImpl.startReplaceableGroup(693286680)
                val horizontalArrangement = Arrangement.Start
                // Arrangement.Start with CenterVertically lays the image and the inner column out
                // from the start edge and centers them on the row's height.
                val rowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The key hash and composition locals are read at this position, before the node
                // opens, so the values written to the node describe where it sits in the tree.
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val rowContent = modifierMaterializerOf(fullWidth)
                composerImpl.startReusableNode()
                // On first composition a new ComposeUiNode is made with the factory; on
                // recomposition the node already at this slot is reused, keeping its state.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set applies the value to the node only when inserting or when it differs
                // from the value remembered last time, so an unchanged policy is not reapplied on
                // recomposition.
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written only when inserting is set or the value from rememberedValue() differs from
                // rowHash. An unchanged node is left as it is.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    z2_2.n(rowHash, composerImpl, rowHash, setHash)
                }
                z2_2.o(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // Children emitted from here on, the image and the inner column, are placed inside
                // the row node opened above.
                val imageModifier = modifierCompanion.size(Dimens.imageSize)
                // size(Dimens.imageSize) fixes both width and height, so the image takes a square
                // box whatever its painter's own size.
                composeImage(invokeComposableForResult(composerImpl) { painterResource(2131231056) }, null, imageModifier, null, null, 0.0f, null, composerImpl, 48, 120)
                // The inner column takes the width it is offered, insets its content by
                // Dimens.spacing on both sides and puts Dimens.lineSpacing between children; with
                // 16 dp spacing and 300 dp offered, content gets 268 dp.
                val columnModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = Dimens.spacing)
                val columnArrangement = Arrangement.spacedBy(Dimens.lineSpacing)
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(columnArrangement, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = modifierMaterializerOf(columnModifier)
                composerImpl.startReusableNode()
                // Same create-or-reuse step as the outer row, for the inner column.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    z2_2.n(columnHash, composerImpl, columnHash, setHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(693286680)
                val statusRowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val statusRowHash = composerImpl.compoundKeyHash
                val statusRowLocals = composerImpl.currentCompositionLocalMap
                // The status row reuses the outer row's arrangement and vertical centering but
                // gets a bare Modifier, so it wraps its text and badge rather than filling the
                // column.
                val statusRowContent = modifierMaterializerOf(modifierCompanion)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(statusRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(statusRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != statusRowHash) {
                    z2_2.n(statusRowHash, composerImpl, statusRowHash, setHash)
                }
                z2_2.o(0, statusRowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val alert = privacy
                val statusText: String
                // With privacy true the text comes from the H4.C_2.i call and data is not read at
                // all; with privacy false the fallback lookup runs inside its own replaceable
                // group.
                if (alert) {
                    statusText = H4.C_2.i(composerImpl, 404870959, 2132020470, composerImpl, false)
                } else {
                    composerImpl.startReplaceableGroup(404995610)
                    // The cast throws when data is null, so a non-null text is required whenever
                    // privacy is false.
                    var text = captured as String
                    // Fall back to the formatted default when no text was given
                    if (text.length == 0) {
                        // The fallback reads the resource through the Context in LocalContext,
                        // formats it with one empty-string argument and trims surrounding
                        // whitespace before it is shown.
                        text = composerImpl.consume(LocalContext).getString(2132018123, *arrayOf<Any>("")).trim()
                    }
                    composerImpl.r(false)
                    statusText = text
                }
                val typographyLocal = LocalAppTypography
                // The status line uses the body regular style and textPrimary; the description
                // below uses the caption regular style and textSecondary.
                val bodyStyles = composerImpl.consume(typographyLocal).body
                composeText(statusText, null, ThemeColors.current(composerImpl).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyles.regular, composerImpl, 0, 0, 65530)
                // The badge follows privacy, as the text choice does: true gives RED beside the
                // resource text, false gives GREEN beside data or its fallback.
                invokeComposable(composerImpl) { HomeBadge(if (alert) HomeBadgeColor.RED else HomeBadgeColor.GREEN) }
                composerImpl.r(false)
                // After endNode ends the status row node, the description emitted next lands
                // outside that row, under it in the inner column.
                composerImpl.endNode()
                composerImpl.r(false)
                composerImpl.r(false)
                // Unlike the fallback status text, the description is fetched with no format
                // arguments and is not trimmed.
                val description = composerImpl.consume(LocalContext).getString(2132020471)
                val captionStyles = composerImpl.consume(typographyLocal).caption
                composeText(description, null, ThemeColors.current(composerImpl).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyles.regular, composerImpl, 0, 0, 65530)
                m0.c_2.r(composerImpl, false, true, false, false)
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
            else -> {
                // Variant 1 opens a full-width column aligned to the top and start, holding a
                // padded title, then a nested column of body text and two privacy links spaced by
                // Dimens.spacing.
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skip when the inputs did not change and the composer allows it
                if ((changed and 0x11) == 16) {
                    val skippable = composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifierCompanion = Modifier
                val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-483455358)
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = modifierMaterializerOf(fullWidth)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    z2_2.n(columnHash, composerImpl, columnHash, setHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val title = TextBlocks.TITLE
                val padding = Dimens.padding
                // The title is padded at start and end only, while the nested list below is padded
                // on all four sides.
                val titleModifier = modifierCompanion.padding(start = padding, end = padding)
                title.title(composerImpl.consume(LocalContext).getString(2132019919), titleModifier, null, null, null, composerImpl, 0, 28)
                val listModifier = modifierCompanion.padding(padding)
                // The run block opens the replaceable group before building the policy, keeping
                // the group-then-policy order used by every other layout here.
                val listPolicy = run { composerImpl.startReplaceableGroup(-483455358); columnMeasurePolicy(Arrangement.spacedBy(Dimens.spacing), horizontalAlignment, composerImpl) }
                composerImpl.startReplaceableGroup(-1323940314)
                val listHash = composerImpl.compoundKeyHash
                val listLocals = composerImpl.currentCompositionLocalMap
                val listContent = modifierMaterializerOf(listModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(listPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(listLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != listHash) {
                    z2_2.n(listHash, composerImpl, listHash, setHash)
                }
                z2_2.o(0, listContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The body text is the first child of the nested column, above both links.
                TextBlocks.BODY.body(composerImpl.consume(LocalContext).getString(2132019918), null, null, null, null, composerImpl, 0, 30)
                val privacyTitle = composerImpl.consume(LocalContext).getString(2132019914)
                val category = ColorCategory.Accessibility
                composerImpl.startReplaceableGroup(1099239441)
                // The cast assumes data holds a non-null PrivacyViewModel, which only the
                // (viewModel, privacy) constructor stores; a null there makes it throw.
                val viewModel = captured as PrivacyViewModel
                val privacyChanged = composerImpl.changedInstance(viewModel)
                var privacyAction = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The method reference is rebuilt and stored with updateRememberedValue only when changedInstance reports a
                // different viewModel or the cached value is still the Composer.Empty marker. Otherwise
                // the stored reference is reused, so PrivacyLinkItem gets the same function object
                // on every pass.
                if (privacyChanged || privacyAction === empty) {
                    privacyAction = viewModel::goIkeaPrivacyStatement
                    composerImpl.updateRememberedValue(privacyAction)
                }
                val onPrivacyStatement = privacyAction as KFunction0<Unit>
                composerImpl.r(false)
                // The first link passes 384 and a fixed true as its last argument; the second
                // passes 0 and the privacy flag, so only the second entry follows privacy.
                PrivacyComposablesKt.PrivacyLinkItem(2131231866, 384, composerImpl, onPrivacyStatement, privacyTitle, true)
                val energyPrivacyTitle = composerImpl.consume(LocalContext).getString(2132019916)
                // A second group key gives the energy statement handler its own slot, so the two
                // cached references do not overwrite each other.
                composerImpl.startReplaceableGroup(1099249459)
                // changedInstance is called again because each call compares against and records
                // into the slot of its own group, so one check cannot serve both links.
                val energyChanged = composerImpl.changedInstance(viewModel)
                var energyAction = composerImpl.rememberedValue()
                if (energyChanged || energyAction === empty) {
                    energyAction = viewModel::goEnergyPrivacyStatement
                    composerImpl.updateRememberedValue(energyAction)
                }
                val onEnergyPrivacyStatement = energyAction as KFunction0<Unit>
                composerImpl.r(false)
                PrivacyComposablesKt.PrivacyLinkItem(2131232018, 0, composerImpl, onEnergyPrivacyStatement, energyPrivacyTitle, privacy)
                m0.c_2.r(composerImpl, false, true, false, false)
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
        }
    }
}
