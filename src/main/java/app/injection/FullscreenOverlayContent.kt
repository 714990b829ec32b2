/*
 * Renders one of eight column-scoped overlay layouts when the instance is called as a
 * three-argument function with a column scope, a Composer and a Number-typed changed mask; the
 * variant value fixed at construction picks the layout. Variants 0, 1, 2 and 5 remember an
 * OverlayListContent built from onAction and pass it, with padding and spacing from Dimens, to
 * t0.h_2.a. Variants 3, 4 and 6 emit a column node holding a headline, a body text and a
 * PrimaryButton wired straight to onAction, and differ only in their string resource IDs. Any
 * other variant emits a column with a headline, a secondary body, a spacer and a secondary
 * StyledButton whose click goes through a remembered DelegatingAction. The three constructor
 * fields are only read, so one instance can be invoked again on every recomposition pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.injection

import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import app.ui.compose5.columnMeasurePolicy
import app.ui.components.ButtonVariant
import app.devices.ui.DelegatingAction
import app.tokens.Dimens
import app.typography.TextVariant
import app.ui2.PrimaryButton
import app.ui2.StyledButton
import app.ui2.stringResource
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.measurement.z2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Updater

// Content of a fullscreen overlay box; variant selects which layout is shown.
class FullscreenOverlayContent(
    @JvmField val modifier: Modifier,
    @JvmField val onAction: () -> Unit,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every path returns Unit, either early after skipToGroupEnd or after emitting its content, so
     * callers get nothing useful from the result.
     */
    override fun invoke(scope: Any?, composerObject: Any?, changedObject: Any?): Any? {
        // Modifier companion, used as the start of every child modifier in the column branches so
        // that texts, spacer and buttons do not inherit the caller's modifier.
        val modifierCompanion = Modifier
        // Sentinel that rememberedValue() returns for a slot that was never written; each remember
        // check below compares against it by identity.
        val emptyValue = Composer.Empty
        val action = onAction
        // The caller's modifier is applied only to the outer list or column, never to the texts or
        // buttons inside it.
        val baseModifier = modifier
        // Only 0 to 6 have their own branch; every other Int, negatives included, falls to the
        // else layout.
        when (variant) {
            0 -> {
                // A scope that is not a ColumnScope throws ClassCastException here, before any
                // group is opened.
                scope as ColumnScope
                val composer = composerObject as Composer
                // A composer that is not a Composer, or a changed value that is not a Number, throws
                // ClassCastException here. The same holds in every branch.
                val changed = (changedObject as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changed and 0x11) == 16) {
                    // The mask keeps bits 0 and 4, so changed = 16 gives 16 and may skip, while 17
                    // gives 17 and 0 gives 0, and neither skips. Even a match skips only when the
                    // composer also reports skipping.
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        // After skipToGroupEnd no group is opened and nothing below runs, so the
                        // content emitted on the last pass stays as it was.
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // fillMaxWidth comes before wrapContentHeight, both on top of the caller's
                // modifier, so the list spans the full offered width while its height follows its
                // content.
                val listModifier = baseModifier.fillMaxWidth(1.0f).wrapContentHeight()
                // Only the top edge gets screenPadding. Start, end and bottom padding stay zero.
                val contentPadding = PaddingValues(top = Dimens.screenPadding)
                val startArrangement = Arrangement.Start
                // spacedBy puts itemSpacing between adjacent items only, not before the first item
                // or after the last.
                val verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                val horizontalAlignment = Alignment.Start
                val composerImpl = composer
                // Each list branch opens this group with its own key, and the changed and remember
                // steps below read and write their slots inside it.
                composerImpl.startReplaceableGroup(-1858789428)
                // changed(action) compares action with the value recorded at this position on the
                // last pass and records the new one. It must run once per pass and before
                // rememberedValue(), or the slots would be read out of order.
                val actionChanged = composerImpl.changed(action)
                var listContent = composerImpl.rememberedValue()
                // The list content is rebuilt only when action changed or rememberedValue() returned the
                // emptyValue sentinel, which is compared by identity. Otherwise the stored
                // OverlayListContent is reused, so its identity stays stable across passes.
                if (actionChanged || listContent === emptyValue) {
                    // The second argument matches the branch's variant number here and in variants
                    // 1, 2 and 5.
                    listContent = OverlayListContent(action, 0)
                    // Storing the new instance means the next pass finds it in the slot instead of
                    // the sentinel.
                    composerImpl.updateRememberedValue(listContent)
                }
                // The unchecked cast relies on OverlayListContent being a one-argument function.
                // Its parameter type is not checked at run time.
                @Suppress("UNCHECKED_CAST")
                val content = listContent as (Any?) -> Unit
                // Each startReplaceableGroup(...) key call here is followed by r(false) before the content is handed
                // on. Keep them paired when moving or adding code between them.
                composerImpl.r(false)
                // Variants 0, 1, 2 and 5 make this same call, and only the modifier and the
                // content lambda differ. The null and false slots and the trailing 196608 and 202
                // are passed unchanged in all four.
                t0.h_2.a(listModifier, null, contentPadding, false, verticalArrangement, horizontalAlignment, null, false, content, composerImpl, 196608, 202)
                // The list branches emit nothing after this call.
                return Unit
            }
            1 -> {
                scope as ColumnScope
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val listModifier = baseModifier.fillMaxWidth(1.0f).wrapContentHeight()
                val contentPadding = PaddingValues(top = Dimens.screenPadding)
                val startArrangement = Arrangement.Start
                val verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                val horizontalAlignment = Alignment.Start
                val composerImpl = composer
                // Variant 1 matches variant 0 line for line, apart from this group key and the 1
                // passed to OverlayListContent.
                composerImpl.startReplaceableGroup(-1657154270)
                val actionChanged = composerImpl.changed(action)
                var listContent = composerImpl.rememberedValue()
                if (actionChanged || listContent === emptyValue) {
                    listContent = OverlayListContent(action, 1)
                    composerImpl.updateRememberedValue(listContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = listContent as (Any?) -> Unit
                composerImpl.r(false)
                t0.h_2.a(listModifier, null, contentPadding, false, verticalArrangement, horizontalAlignment, null, false, content, composerImpl, 196608, 202)
                return Unit
            }
            2 -> {
                scope as ColumnScope
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Unlike variants 0, 1 and 5, this list modifier is not wrapped in wrapContentHeight, so
                // variant 2 is laid out differently from its siblings.
                val listModifier = baseModifier.fillMaxWidth(1.0f)
                val contentPadding = PaddingValues(top = Dimens.screenPadding)
                val startArrangement = Arrangement.Start
                val verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                val horizontalAlignment = Alignment.Start
                val composerImpl = composer
                // Apart from its modifier, variant 2 follows variant 0, with this key and 2 as the
                // OverlayListContent argument.
                composerImpl.startReplaceableGroup(284293171)
                val actionChanged = composerImpl.changed(action)
                var listContent = composerImpl.rememberedValue()
                if (actionChanged || listContent === emptyValue) {
                    listContent = OverlayListContent(action, 2)
                    composerImpl.updateRememberedValue(listContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = listContent as (Any?) -> Unit
                composerImpl.r(false)
                t0.h_2.a(listModifier, null, contentPadding, false, verticalArrangement, horizontalAlignment, null, false, content, composerImpl, 196608, 202)
                return Unit
            }
            3 -> {
                scope as ColumnScope
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // This is the same full-width, content-height chain as in the list variants, here
                // used as the column node's own modifier.
                val columnModifier = baseModifier.fillMaxWidth(1.0f).wrapContentHeight()
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-483455358)
                // Children are stacked from the top and aligned to the start edge, as given by
                // Arrangement.Top and Alignment.Start.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // Both values are read before startReusableNode, so they come from the groups
                // already open at this point.
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(columnModifier)
                // When the composer is inserting, a new node is built from
                // ComposeUiNode.Constructor. Otherwise the node already at this position is
                // reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the composition locals go to the node that was just
                // created or reused, before any child is emitted.
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written whenever inserting is set, or when the value from rememberedValue() differs
                // from compositeKeyHash. The same inserting flag picks createNode(nodeFactory) over useNode() above, so
                // both checks must read it at the same point.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    z2_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                z2_2.o(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val headline = TextVariant.Headline
                val spacing = Dimens.screenPadding
                // Both paddings use screenPadding. With a value of 16.dp, the headline sits 16.dp
                // in from each side and 16.dp below whatever precedes it.
                val headlineModifier = modifierCompanion.padding(horizontal = spacing).padding(top = spacing)
                // The text is fetched from the current Context each time the lambda runs. An ID
                // missing from the resources makes getString throw Resources.NotFoundException.
                invokeComposable(composerImpl) { headline(composerImpl.consume(LocalContext).getString(2132020206), headlineModifier) }
                val body = TextVariant.Body
                // The body gets the same padding as the headline, so the two blocks share their
                // left and right edges.
                val bodyModifier = modifierCompanion.padding(horizontal = spacing).padding(top = spacing)
                invokeComposable(composerImpl) { body(composerImpl.consume(LocalContext).getString(2132020205), bodyModifier) }
                // onAction is passed straight through with no remember step, so a new lambda from
                // the caller reaches the button on the next pass. The else branch wraps it
                // instead.
                invokeComposable(composerImpl) { PrimaryButton(text = composerImpl.consume(LocalContext).getString(2132017204), onClick = onAction) }
                // This closes the column opened above. Every branch that opens the column with
                // startReplaceableGroup(-483455358) ends with this same call before returning.
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
            4 -> {
                scope as ColumnScope
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val columnModifier = baseModifier.fillMaxWidth(1.0f).wrapContentHeight()
                val composerImpl = composer
                // Variant 4 repeats the column layout of variant 3, and only the three string IDs
                // differ.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    z2_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                z2_2.o(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val headline = TextVariant.Headline
                val spacing = Dimens.screenPadding
                val headlineModifier = modifierCompanion.padding(horizontal = spacing).padding(top = spacing)
                // This headline ID is also used for the else branch's headline, and the button ID
                // below is also used for the else branch's button text.
                invokeComposable(composerImpl) { headline(composerImpl.consume(LocalContext).getString(2132018742), headlineModifier) }
                val body = TextVariant.Body
                val bodyModifier = modifierCompanion.padding(horizontal = spacing).padding(top = spacing)
                invokeComposable(composerImpl) { body(composerImpl.consume(LocalContext).getString(2132018741), bodyModifier) }
                invokeComposable(composerImpl) { PrimaryButton(text = composerImpl.consume(LocalContext).getString(2132018980), onClick = onAction) }
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
            5 -> {
                scope as ColumnScope
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val listModifier = baseModifier.fillMaxWidth(1.0f).wrapContentHeight()
                val contentPadding = PaddingValues(top = Dimens.screenPadding)
                val startArrangement = Arrangement.Start
                val verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                val horizontalAlignment = Alignment.Start
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1833118644)
                val actionChanged = composerImpl.changed(action)
                var listContent = composerImpl.rememberedValue()
                if (actionChanged || listContent === emptyValue) {
                    listContent = OverlayListContent(action, 5)
                    composerImpl.updateRememberedValue(listContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = listContent as (Any?) -> Unit
                composerImpl.r(false)
                t0.h_2.a(listModifier, null, contentPadding, false, verticalArrangement, horizontalAlignment, null, false, content, composerImpl, 196608, 202)
                return Unit
            }
            6 -> {
                scope as ColumnScope
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val columnModifier = baseModifier.fillMaxWidth(1.0f).wrapContentHeight()
                val composerImpl = composer
                // Variant 6 repeats the column layout of variant 3 with its own three string IDs.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    z2_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                z2_2.o(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val headline = TextVariant.Headline
                val spacing = Dimens.screenPadding
                val headlineModifier = modifierCompanion.padding(horizontal = spacing).padding(top = spacing)
                invokeComposable(composerImpl) { headline(composerImpl.consume(LocalContext).getString(2132017771), headlineModifier) }
                val body = TextVariant.Body
                val bodyModifier = modifierCompanion.padding(horizontal = spacing).padding(top = spacing)
                invokeComposable(composerImpl) { body(composerImpl.consume(LocalContext).getString(2132017770), bodyModifier) }
                invokeComposable(composerImpl) { PrimaryButton(text = composerImpl.consume(LocalContext).getString(2132019226), onClick = onAction) }
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
            else -> {
                scope as ColumnScope
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer
                // The node setup matches variants 3, 4 and 6. Only the modifier and the children
                // below differ.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                // The fallback branch passes baseModifier to the materializer unchanged, without
                // the fillMaxWidth(1.0f) and wrapContentHeight wrapping that variants 3, 4 and 6 apply.
                val materializer = modifierMaterializerOf(baseModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    z2_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                z2_2.o(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val headline = TextVariant.Headline
                // Unlike the other branches, the headline text is resolved via stringResource
                // before invokeComposable and is then captured by the lambda.
                val headlineText = stringResource(composerImpl, 2132018742)
                val spacing = Dimens.screenPadding
                val paddedModifier = modifierCompanion.padding(horizontal = spacing)
                // largeSpacing serves both as the headline's top padding and, through
                // buttonTopPadding, as the button's top padding.
                val headlineSpacing = Dimens.largeSpacing
                val buttonTopPadding = headlineSpacing
                // The headline gets horizontal screenPadding, then top largeSpacing, then full
                // width inside that padding.
                invokeComposable(composerImpl) { headline(headlineText, paddedModifier.padding(top = headlineSpacing).fillMaxWidth(1.0f)) }
                // The secondary body uses itemSpacing as its top padding, where the headline uses
                // largeSpacing, and it keeps the same horizontal screenPadding.
                invokeComposable(composerImpl) { TextVariant.Secondary.Body(composerImpl.consume(LocalContext).getString(2132018237),
                        modifierCompanion.padding(horizontal = spacing).padding(top = Dimens.itemSpacing).fillMaxWidth(1.0f)) }
                // The spacer's sectionSpacing height adds to the button's own top padding. With
                // sectionSpacing at 24.dp and largeSpacing at 16.dp, the gap below the body would
                // be 40.dp.
                invokeComposable(composerImpl) { Spacer(modifierCompanion.height(Dimens.sectionSpacing)) }
                val buttonText = stringResource(composerImpl, 2132018980)
                val buttonVariant = ButtonVariant.Secondary
                // fillMaxWidth is applied before the padding, so the button takes the full width
                // and its content is inset by screenPadding at start and end. No bottom padding is
                // set.
                val buttonModifier = modifierCompanion.fillMaxWidth(1.0f).padding(start = spacing, top = buttonTopPadding, end = spacing)
                // The remember pattern here is the same as in the list variants: the click wrapper
                // is rebuilt only when action changes or the slot still holds the sentinel.
                composerImpl.startReplaceableGroup(166298480)
                val actionChanged = composerImpl.changed(action)
                var clickAction = composerImpl.rememberedValue()
                if (actionChanged || clickAction === emptyValue) {
                    // Keeping this DelegatingAction in the slot gives onClick a stable identity
                    // across passes for as long as action is unchanged.
                    clickAction = DelegatingAction(action, 27)
                    composerImpl.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickAction as () -> Unit
                composerImpl.r(false)
                // StyledButton receives the text, the modifier, ButtonVariant.Secondary and the
                // remembered onClick. The remaining null and false slots and the trailing 0 and
                // 500 are passed as they stand.
                StyledButton(buttonText, buttonModifier, false, buttonVariant, null, false, null, null, null, onClick, composerImpl, 0, 500)
                m0.c_2.r(composerImpl, false, true, false, false)
                // As in every other branch, the result is Unit once the column has been closed.
                return Unit
            }
        }
    }
}
