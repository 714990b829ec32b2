/*
 * Puts several composable bodies behind one three-argument function, and kind picks which one
 * runs. invoke receives the layout scope, the Composer and the changed-flags integer, then
 * dispatches to one render method. The three stored values are untyped and mean different things
 * for each kind, so each method casts them, and a wrong pairing of kind and values fails with
 * ClassCastException during composition. Where a method builds callbacks, it caches them with
 * rememberedValue inside a replaceable group, so they are rebuilt only when their keys change, and
 * then passes them to the target component.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package alexa.integration

import actions.CombinedAction
import activitylog.DeviceTag
import activitylog.LoadedActivityLog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import compose2.PanelButton
import cards.SlotContent
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import app.ui2.AppTheme
import components.ButtonPair
import components.EventRows
import components.FieldLayout
import components.InfoCard
import app.ui2.ListRow
import components.LogEntryRow
import androidx.compose.ui.platform.LocalContext
import composables.CardContent
import composables.ClickHandler
import designsystem.ComponentSize
import designsystem.RowStyle
import devicestate.BasicState
import devicestate.DeviceDetails
import devicestate.DeviceState
import devicestate.LeakSensorState
import device.events.ActivityLogEntry
import device.events.WaterLeakDetectedEvent
import hub.HubTimeZone
import layouts.ContentLambda
import picker.Selection
import promotion.PromotionFragmentAction
import app.promotion.PromotionUiState
import promotion.SingleActionSheet
import promotion.TwoActionSheet
import energy.estimate.SettingsComposeLambda
import app.tokens.Dimens
import typography.TextStyles
import ui.Scope

/**
 * The real types of state, owner and callback depend on kind; for example, kind 3 expects a Scope,
 * a State and a () -> Any?, while kind 6 expects a DeviceState?, a DeviceTag? and a HubTimeZone.
 */
class ComposeLambda(
    val state: Any?,
    val owner: Any?,
    val callback: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The parameters come in a different order from the primary constructor: kind is first and
     * state is last.
     */
    constructor(kind: Int, callback: () -> Any?, owner: () -> Any?, state: Any?) : this(state, owner, callback, kind)

    /**
     * Fixes kind at 3, so objects built this way always render through renderVisibleRow.
     */
    constructor(owner: State<*>, callback: () -> Any?, state: Scope) : this(state, owner, callback, 3)

    /**
     * Any kind outside 0 to 6, negative ones included, falls through to renderLogEntry.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> renderFieldContent(p1, p2, p3)
            1 -> renderOverlayRow(p1, p2, p3)
            2 -> renderWrappedContent(p1, p2, p3)
            3 -> renderVisibleRow(p1, p2, p3)
            4 -> renderPromotionSheet(p1, p2, p3)
            5 -> renderSheetContent(p1, p2, p3)
            6 -> renderDeviceInfo(p1, p2, p3)
            else -> renderLogEntry(p1, p2, p3)
        }
    }

    /**
     * Shows a FieldLayout whose content slot comes from callback and whose layout lambda is built
     * from the box scope and the two strings in state and owner.
     */
    private fun renderFieldContent(scope: Any?, composer: Any?, changed: Any?) {
        val boxScope = scope as BoxWithConstraintsScope
        val composer = composer as Composer
        var dirty = (changed as Number).toInt()
        // If the caller gave no information about the scope (bits 1 and 2 clear), the composer is
        // asked: 4 marks the scope as changed and 2 as unchanged.
        if ((6 and dirty) == 0) {
            dirty = dirty or if (composer.changed(boxScope)) 4 else 2
        }
        // Example: changed = 16 with an unchanged scope gives dirty = 16 or 2 = 18, and 18 and
        // 0x13 = 18, so a skipping composer jumps to the group end and reuses the previous output;
        // a changed scope gives 20, which does not match.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The key passed to composableLambda must stay the same across compositions so that the
        // slot content is matched with its earlier run.
        val content = composableLambda(composer, -338235410, SlotContent(callback as () -> Any?, 7))
        composer.startReplaceableGroup(-325027666)
        val text = state as String
        val secondText = owner as String
        // (dirty and 0xe) == 4 holds when the scope was flagged as changed, so a new scope, text
        // or secondText each forces a new layout lambda.
        val invalid = ((dirty and 0xe) == 4) or composer.changed(text) or composer.changed(secondText)
        var onLayout = composer.rememberedValue()
        // rememberedValue returns Composer.Empty on first composition, so the lambda is created
        // once and then reused until one of its inputs changes.
        if (invalid || onLayout === Composer.Empty) {
            onLayout = ContentLambda(boxScope, text, secondText, 16)
            composer.updateRememberedValue(onLayout)
        }
        composer.endReplaceableGroup()
        // Only the content slot and the layout lambda are supplied; every other argument is null,
        // false or zero.
        FieldLayout.render(
            null, null, false, null, null, null, false, false, false, false, false, false, false, null,
            0L, content, null, onLayout as (Any?) -> Any?, composer, 0, 196608, 98303,
        )
    }

    /**
     * Renders a full-width horizontal lazy list with equal padding on all sides and fixed spacing
     * between items, aligned to the top.
     */
    private fun renderOverlayRow(scope: Any?, composer: Any?, changed: Any?) {
        val composer = composer as Composer
        val dirty = (changed as Number).toInt()
        // Example: dirty = 16 gives 16 and 0x11 = 16, so a skipping composer jumps past the body;
        // dirty = 17 or 0 does not match, so the body runs.
        if ((dirty and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight()
        val padding = PaddingValues(
            Dimens.contentPadding,
            Dimens.contentPadding,
            Dimens.contentPadding,
            Dimens.contentPadding,
        )
        val arrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        composer.startReplaceableGroup(-1492580520)
        val items = state as ArrayList<*>
        val selection = owner as Selection
        val onSelect = callback as (Any?) -> Any?
        val invalid = composer.changedInstance(items) or composer.changedInstance(selection) or
            composer.changed(onSelect)
        var content = composer.rememberedValue()
        if (invalid || content === Composer.Empty) {
            content = ContentLambda(items, selection, onSelect, 18)
            composer.updateRememberedValue(content)
        }
        composer.endReplaceableGroup()
        LazyRow(
            modifier, null, padding, false, arrangement, Alignment.Top, null, false,
            content as LazyListScope.() -> Unit, composer, 196614, 202,
        )
    }

    /**
     * Shows a medium InfoCard whose two slots are both built from the same DeviceDetails, one
     * paired with callback and one with owner.
     */
    private fun renderWrappedContent(scope: Any?, composer: Any?, changed: Any?) {
        val dirty = (changed as Number).toInt()
        // Uses the same skip rule as renderOverlayRow; the composer is cast inline because the
        // check needs it before the local is declared.
        if ((dirty and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        val composer = composer as Composer
        val details = state as DeviceDetails
        // The two slot keys differ, so each slot keeps its own group in the slot table.
        InfoCard.render(
            composableLambda(composer, -154774585, CardContent(16, callback as () -> Any?, details)),
            null,
            null,
            null,
            composableLambda(composer, -276567909, SettingsComposeLambda(25, details, owner as () -> Any?)),
            null,
            ComponentSize.Medium,
            0.0f,
            false,
            null,
            null,
            composer,
            1597446,
            6,
            942,
        )
    }

    /**
     * There is no skip check, so this body runs every time its caller recomposes, and it reads the
     * title from the current Context's resources on each run.
     */
    private fun renderVisibleRow(scope: Any?, composer: Any?, changed: Any?) {
        val composer = composer as Composer
        val modifier = Modifier.fillMaxWidth(1.0f)
        val title = composer.consume(LocalContext).getString(2132019096)
        composer.startReplaceableGroup(1350956519)
        val screenScope = state as Scope
        val onClick = callback as () -> Any?
        val invalid = composer.changedInstance(screenScope) or composer.changed(onClick)
        var action = composer.rememberedValue()
        if (invalid || action === Composer.Empty) {
            action = ClickHandler(owner as State<*>, onClick, screenScope)
            composer.updateRememberedValue(action)
        }
        composer.endReplaceableGroup()
        ListRow.render(title, modifier, false, RowStyle, null, false, null, null, null, action as () -> Any?, composer, 48, 500)
    }

    /**
     * Shows the two-action sheet, the single-action sheet or nothing, depending on the sheet held
     * in the current PromotionUiState.
     */
    private fun renderPromotionSheet(scope: Any?, composer: Any?, changed: Any?) {
        val composer = composer as Composer
        val dirty = (changed as Number).toInt()
        if ((dirty and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Reading State.value during composition records the read, so a new sheet value makes this
        // body recompose.
        val sheet = ((callback as State<*>).value as PromotionUiState).sheet
        val fragment = state as PromotionFragment
        // TwoActionSheet is compared by equality and SingleActionSheet by type; each branch opens
        // its own keyed group, so switching sheets does not reuse the other branch's remembered
        // actions.
        if (sheet == TwoActionSheet) {
            composer.startReplaceableGroup(-472806979)
            composer.startReplaceableGroup(-472797028)
            // The two actions sit in separate keyed groups so that each remembered value has its
            // own slot; both are rebuilt only when the fragment instance changes.
            val firstInvalid = composer.changedInstance(fragment)
            var firstAction = composer.rememberedValue()
            if (firstInvalid || firstAction === Composer.Empty) {
                firstAction = PromotionFragmentAction(fragment, 1)
                composer.updateRememberedValue(firstAction)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-472802212)
            val secondInvalid = composer.changedInstance(fragment)
            var secondAction = composer.rememberedValue()
            if (secondInvalid || secondAction === Composer.Empty) {
                secondAction = PromotionFragmentAction(fragment, 2)
                composer.updateRememberedValue(secondAction)
            }
            composer.endReplaceableGroup()
            // owner must be the ModalBottomSheetState that the sheet content is shown in.
            val sheetState = owner as ModalBottomSheetState
            fragment.TwoActionSheetContent(
                sheetState,
                firstAction as () -> Any?,
                secondAction as () -> Any?,
                composer,
                8,
            )
            composer.endReplaceableGroup()
        } else if (sheet is SingleActionSheet) {
            composer.startReplaceableGroup(-472787514)
            composer.startReplaceableGroup(-472785685)
            val invalid = composer.changedInstance(fragment)
            var action = composer.rememberedValue()
            if (invalid || action === Composer.Empty) {
                action = PromotionFragmentAction(fragment, 3)
                composer.updateRememberedValue(action)
            }
            composer.endReplaceableGroup()
            fragment.SingleActionSheetContent(owner as ModalBottomSheetState, action as () -> Any?, composer, 8)
            composer.endReplaceableGroup()
        } else {
            // When no sheet matches, an empty keyed group is still opened and closed so the group
            // structure stays consistent from one composition to the next.
            composer.startReplaceableGroup(-472781834)
            composer.endReplaceableGroup()
        }
    }

    /**
     * Renders a heading, body text, a spacer and a pair of buttons; callback is shared by both
     * buttons, while state and owner supply each button's own callback.
     */
    private fun renderSheetContent(scope: Any?, composer: Any?, changed: Any?) {
        val dirty = (changed as Number).toInt()
        if ((dirty and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        val composer = composer as Composer
        TextStyles.heading.HeadingText(composer.consume(LocalContext).getString(2132021104), null, null, null, null, composer, 0, 30)
        TextStyles.body.BodyText(composer.consume(LocalContext).getString(2132021103), null, null, null, null, composer, 0, 30)
        Spacer(composer, Modifier.height(Dimens.sectionSpacing))
        val firstText = composer.consume(LocalContext).getString(2132017317)
        composer.startReplaceableGroup(79827395)
        val onAction = callback as () -> Any?
        val firstCallback = state as () -> Any?
        val firstInvalid = composer.changed(onAction) or composer.changed(firstCallback)
        var firstAction = composer.rememberedValue()
        if (firstInvalid || firstAction === Composer.Empty) {
            firstAction = CombinedAction(onAction, firstCallback, 4)
            composer.updateRememberedValue(firstAction)
        }
        composer.endReplaceableGroup()
        val firstButton = PanelButton(firstText, null, false, false, null, null, null, firstAction as () -> Any?, 126)
        val secondText = composer.consume(LocalContext).getString(2132020594)
        composer.startReplaceableGroup(79834440)
        val secondCallback = owner as () -> Any?
        val secondInvalid = composer.changed(onAction) or composer.changed(secondCallback)
        var secondAction = composer.rememberedValue()
        if (secondInvalid || secondAction === Composer.Empty) {
            secondAction = CombinedAction(onAction, secondCallback, 5)
            composer.updateRememberedValue(secondAction)
        }
        composer.endReplaceableGroup()
        // The first button goes in the first position and the second button in the third; the
        // middle argument is null.
        ButtonPair.render(
            firstButton,
            null,
            PanelButton(secondText, null, false, false, null, null, null, secondAction as () -> Any?, 126),
            composer,
            0,
            2,
        )
    }

    /**
     * Emits a full-width box in the theme background colour, holding a row whose device
     * information depends on the type of state.
     */
    private fun renderDeviceInfo(scope: Any?, composer: Any?, changed: Any?) {
        val composer = composer as Composer
        val dirty = (changed as Number).toInt()
        if ((dirty and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val boxModifier = Modifier
            .background(AppTheme.colors(composer).backgroundColor, RectangleShape)
            .fillMaxWidth(1.0f)

        // Outer box node
        composer.startReplaceableGroup(733328855)
        // The box centres its content, and its measure policy is remembered through the composer.
        val boxPolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val boxContent = modifierMaterializerOf(boxModifier)
        composer.startReusableNode()
        // On first composition a new layout node is created; on later runs the node already at
        // this position is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set applies the measure policy and composition locals only when inserting or
        // when the stored value differs.
        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is applied only on insert or when the stored hash differs, which
        // avoids a node update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            composer.updateRememberedValue(boxHash)
            composer.apply(boxHash, setKeyHash)
        }
        // Applies boxModifier to this node before any children are emitted.
        boxContent(SkippableUpdater(composer), composer, 0)
        // This group holds the box's children and is closed by the second endLayout call.
        composer.startReplaceableGroup(2058660585)

        // The modifiers apply in order: the bottom padding stays outside any background, the page
        // colour fills around contentPadding, and the rounded card colour is drawn only on the
        // inner area, which wraps its width and is at least sectionSpacing high.
        val rowModifier = Modifier
            .padding(bottom = Dimens.bottomPadding)
            .background(AppTheme.colors(composer).backgroundColor, RectangleShape)
            .padding(Dimens.contentPadding)
            .wrapContentWidth()
            .defaultMinSize(minHeight = Dimens.sectionSpacing)
            .background(AppTheme.colors(composer).cardColor, RoundedCornerShape(Dimens.cornerRadius))

        // Inner row node
        composer.startReplaceableGroup(693286680)
        // Children are placed from the start and centred vertically.
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContent = modifierMaterializerOf(rowModifier)
        composer.startReusableNode()
        // nodeFactory, setMeasurePolicy, setLocals and setKeyHash are reused from the box, because
        // both nodes are ComposeUiNode layouts.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, setKeyHash)
        }
        rowContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // state may be null; null, or any type other than BasicState and LeakSensorState, leads to
        // the empty branch.
        val deviceState = state as DeviceState?
        if (deviceState is BasicState) {
            composer.startReplaceableGroup(111112279)
            EventRows.renderDeviceInfo(deviceState.label, deviceState.info, composer, 6)
            composer.endReplaceableGroup()
        } else if (deviceState is LeakSensorState) {
            composer.startReplaceableGroup(-850242706)
            val active = deviceState.active
            val tag = owner as DeviceTag?
            val log: LoadedActivityLog? = if (tag is LoadedActivityLog) tag else null
            // The leak event is passed only when owner is a LoadedActivityLog whose first entry is
            // a WaterLeakDetectedEvent; an empty log, another tag type or another entry type each
            // give null.
            val entry: ActivityLogEntry? = if (log != null) log.entries.firstOrNull() as ActivityLogEntry? else null
            val leakEvent = entry as? WaterLeakDetectedEvent
            EventRows.renderEventInfo(active, deviceState.info, leakEvent, callback as HubTimeZone, composer, 6)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(111138821)
            composer.endReplaceableGroup()
        }
        // The first call closes the row's groups and node and the second closes the box's, in the
        // reverse of the order they were opened.
        endLayout(composer)
        endLayout(composer)
    }

    /**
     * Delegates to LogEntryRow, passing state as the time zone, owner as the tag and callback as
     * the action.
     */
    private fun renderLogEntry(scope: Any?, composer: Any?, changed: Any?) {
        val dirty = (changed as Number).toInt()
        if ((dirty and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        LogEntryRow.render(state as HubTimeZone, owner as DeviceTag, callback as () -> Any?, composer as Composer, 0)
    }

    // Closes the groups and the node opened for one layout.
    private fun endLayout(composer: Composer) {
        // The groups and node close in reverse order: first the children group, then the node,
        // then the node group, then the outer layout group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
