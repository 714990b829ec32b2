/*
 * Builds one device row as a composable function value inside a constraint layout. invoke resets
 * the shared measurer, creates three refs, and attaches remembered constraint lambdas to the icon,
 * the text column and the action row, so each ref exists before any constraint that names it.
 * After all children are built, a changed measurer helpersHash schedules ToggleExpandedAction,
 * which flips its state and marks the measurer dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.ui2

import actions.ClickForwarder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import components.DeviceIcons
import components.Images
import constraintblocks.ConstrainBetween
import app.devices.ui2.RowLayoutScope as ConstraintScope
import designsystem.IconButtons
import designsystem.Painters
import designsystem.Palette
import designsystem.Plurals
import designsystem.Texts
import deviceicon.DeviceIconUiState
import groups.GroupEnds
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import measure.Layouts
import node.NodeOps
import runtime.ComposeOps
import runtime.Compositions
import androidx.compose.runtime.MutableState
import runtime.NodeUpdater
import runtime.UiComposer
import runtime.UiComposerImpl
import text.TextAppearance
import app.tokens.Dimens
import theme.TextStyles
import theme.ThemeLocals
import ui.Alignments
import ui.BaseModifier
import composition.currentLocals
import composition.isSkipping

/**
 * Content of a device row's constraint layout: the device icon, a column with the title and
 * the unreachable-device count, and a row with the action button and optional trailing content.
 */
class DeviceRowContent(
    val expandedState: MutableState<Unit>,
    val measurer: ConstraintScope,
    val toggleExpandedAction: ToggleExpandedAction,
    val hasMultiDevice: Boolean,
    val roomDeviceRowIcon: Int,
    val hasNodes: Boolean,
    val title: String,
    val item: DevicesItem,
    val showReachableCount: Boolean,
    val onDeviceRowClick: () -> Unit,
    val trailingContent: ((DevicesItem, UiComposer, Int) -> Unit)?,
) : (UiComposer, Int) -> Unit {
    /**
     * Either skips the whole body or rebuilds every child, keeping group starts and ends balanced
     * so the slot layout lines up on each pass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: UiComposer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3: changed 2 or 6 leaves 2 and permits a skip,
        // while 0, 3 or 10 force a full rebuild.
        if ((changed and 0xb) == 2) {
            val skipping = composer as UiComposerImpl
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return
            }
        }
        expandedState.value = Unit
        // Captured before reset and compared once all children are built at the end of invoke;
        // only a difference schedules ToggleExpandedAction.
        val previousHelpersHash = measurer.helpersHash
        measurer.reset()
        val impl = composer as UiComposerImpl
        impl.startReplaceGroup(1344165608)
        // Refs are taken from the freshly reset measurer in the order icon, texts, actions; the
        // text constraints below depend on iconRef and actionsRef.
        val scope = measurer.refs().scope as ConstraintScope
        val iconRef = scope.newRef()
        val textsRef = scope.newRef()
        val actionsRef = scope.newRef()
        val modifier = BaseModifier.instance
        impl.startReplaceGroup(-1896301903)
        // On the first pass rememberedValue returns Compositions.empty, so the fixed
        // RefConstraints lambda is stored; later passes read it back, and nothing here replaces
        // it.
        var iconConstraints = impl.rememberedValue()
        val empty = Compositions.empty
        if (iconConstraints === empty) {
            iconConstraints = RefConstraints.iconConstraints
            impl.updateRememberedValue(iconConstraints)
        }
        impl.end(false)
        val iconModifier = ConstraintScope.constrain(modifier, iconRef, iconConstraints as (Any?) -> Unit)
        // Each branch opens its own group with a distinct key, so the two icon kinds never share a
        // group when hasMultiDevice flips.
        if (hasMultiDevice) {
            impl.startReplaceGroup(1344363108)
            DeviceIcons.icon(
                DeviceIconUiState(roomDeviceRowIcon, false, hasNodes, null, false, false, 238),
                iconModifier, 0.0f, null, false, 0L, 0L, impl, 0, 124,
            )
            impl.end(false)
        } else {
            impl.startReplaceGroup(1344646758)
            Images.image(Painters.load(impl, roomDeviceRowIcon), null, iconModifier, null, null, 0.0f, null, impl, 48, 120)
            impl.end(false)
        }

        // Title column
        val textsBase = modifier.fillMaxWidth(1.0f).padding(start = Dimens.startInset, end = Dimens.endInset)
        impl.startReplaceGroup(-1896272221)
        // Uses or, not ||, so both changed calls run on every pass; the between-constraints are
        // rebuilt when either ref differs or on the first pass.
        val refsChanged = impl.changed(iconRef) or impl.changed(actionsRef)
        var textsConstraints = impl.rememberedValue()
        if (refsChanged || textsConstraints === empty) {
            textsConstraints = ConstrainBetween(iconRef, actionsRef, 15)
            impl.updateRememberedValue(textsConstraints)
        }
        impl.end(false)
        val textsModifier = ConstraintScope.constrain(textsBase, textsRef, textsConstraints as (Any?) -> Unit)
        impl.startReplaceGroup(-483455358)
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, impl)
        impl.startReplaceGroup(-1323940314)
        val columnHash = impl.compoundKeyHash
        val columnLocals = impl.currentLocals()
        val columnFactory = NodeOps.constructor
        val columnContent = Layouts.materialize(textsModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(columnFactory)
        } else {
            impl.useNode()
        }
        ComposeOps.set(impl, NodeOps.setMeasurePolicy, columnPolicy)
        ComposeOps.set(impl, NodeOps.setLocals, columnLocals)
        val columnHashSetter = NodeOps.setCompoundHash
        if (impl.inserting || impl.rememberedValue() != columnHash) {
            z2_2.n(columnHash, impl, columnHash, columnHashSetter)
        }
        z2_2.o(0, columnContent, NodeUpdater(impl), impl, 2058660585)
        val titleStyles = (impl.consume(ThemeLocals.styles) as TextStyles).titles
        val titleModifier = modifier.fillMaxWidth(1.0f)
        val titleColor = Palette.current(impl).textColor
        Texts.text(
            titleModifier, title, 0L, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0.0f, null,
            titleStyles.regular as TextAppearance, impl, 6, 0, 16372,
        )
        // Counts rows whose device is present with isReachable false; a null device gives null,
        // not false. Example: reachable, unreachable and null-device rows give 1.
        val reachableCount = item.rows.count { md -> md.device?.isReachable == false }
        impl.startReplaceGroup(-1542450464)
        // The caption needs both flags; the count is computed even when hidden, and a count of 0
        // still shows a caption.
        if (showReachableCount && hasNodes) {
            // The count serves both as the plural quantity and, as a string, as the single format
            // argument.
            val countText = Plurals.quantityString(reachableCount, arrayOf<Any>(reachableCount.toString()), impl)
            val captionStyles = (impl.consume(ThemeLocals.styles) as TextStyles).captions
            Texts.text(
                modifier.fillMaxWidth(1.0f), countText, 0L, Palette.current(impl).textColor, 0L, null, null, null, 0L,
                null, null, 0L, 0.0f, null, captionStyles.regular as TextAppearance, impl, 6, 0, 16372,
            )
        }
        GroupEnds.endGroups(impl, false, false, true, false)
        impl.end(false)

        // Action row
        val rowAlignment = Alignments.rowAlignment
        impl.startReplaceGroup(-1896230323)
        var actionsConstraints = impl.rememberedValue()
        if (actionsConstraints === empty) {
            actionsConstraints = RefConstraints.actionsConstraints
            impl.updateRememberedValue(actionsConstraints)
        }
        impl.end(false)
        val actionsModifier = ConstraintScope.constrain(modifier, actionsRef, actionsConstraints as (Any?) -> Unit)
        impl.startReplaceGroup(693286680)
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, rowAlignment, impl)
        impl.startReplaceGroup(-1323940314)
        val rowHash = impl.compoundKeyHash
        val rowLocals = impl.currentLocals()
        val rowFactory = NodeOps.constructor
        val rowContent = Layouts.materialize(actionsModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(rowFactory)
        } else {
            impl.useNode()
        }
        ComposeOps.set(impl, NodeOps.setMeasurePolicy, rowPolicy)
        ComposeOps.set(impl, NodeOps.setLocals, rowLocals)
        val rowHashSetter = NodeOps.setCompoundHash
        if (impl.inserting || impl.rememberedValue() != rowHash) {
            z2_2.n(rowHash, impl, rowHash, rowHashSetter)
        }
        z2_2.o(0, rowContent, NodeUpdater(impl), impl, 2058660585)
        impl.startReplaceGroup(-1542416257)
        val onClick = onDeviceRowClick
        // The ClickForwarder is rebuilt only when onDeviceRowClick differs from the last pass, so
        // the button keeps the same handler instance meanwhile.
        val clickChanged = impl.changed(onClick)
        var clickHandler = impl.rememberedValue()
        if (clickChanged || clickHandler === empty) {
            clickHandler = ClickForwarder(onClick, 7)
            impl.updateRememberedValue(clickHandler)
        }
        impl.end(false)
        IconButtons.button(2131231621, null, clickHandler as () -> Unit, impl, 0)
        impl.startReplaceGroup(-1542413770)
        val trailing = trailingContent
        // Optional trailing content gets a Dimens.gap spacer first and is invoked with the item,
        // this composer and 0.
        if (trailing != null) {
            Spacers.spacer(impl, modifier.width(Dimens.gap))
            trailing.invoke(item, impl, 0)
        }
        GroupEnds.endGroups(impl, false, false, true, false)
        impl.end(false)
        impl.end(false)
        // Runs after all children are built, so helpersHash includes this pass's constraints; only
        // a change registers ToggleExpandedAction via ComposeOps.sideEffect.
        if (measurer.helpersHash != previousHelpersHash) {
            ComposeOps.sideEffect(toggleExpandedAction, impl)
        }
    }
}
