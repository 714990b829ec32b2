package app.compose.lambdas

// The library-copy kinds of ContentLambda (4: Material's dropdown menu content, with its constructor; 5: the
// bottom sheet's column with its drag-handle semantics; 8: Navigation's dialog host), kept for reference, not compiled: the libraries use their own, and no app file constructs these kinds.

import androidx.compose.foundation.layout.HorizontalAlignElement
import animation.TransitionState
import design.OwnerProviders
import dialogcontent.DestinationContent
import dialognav.DialogDestination
import dialognav.DialogNavigatorState
import effects.VisibleEntryEffect
import foundationlayout.ColumnScopeImpl
import layout.UiModifier
import material.MenuComposables
import material.SheetSemanticsLambda
import material.SheetStateHolder
import androidx.navigation.NavBackStackEntry
import saveable.SaveableHolder
import scrolling.ScrollPosition
import semantics.SemanticsModifiers
import snapshot.StateList
import ui.ScopeHandle

private class ContentLambdaLibraryCopies {
    /**
     * Dropdown entry point using case 4. transformOriginState goes to stateHolder and
     * transitionState to scopeRef, reversing the parameter order to match how case 4 reads them
     * back.
     */
    constructor(
        transitionState: TransitionState,
        transformOriginState: MutableState<Any?>,
        scrollState: ScrollPosition,
        modifier: UiModifier,
        content: ComposableFunction,
    ) : this(transformOriginState, transitionState, scrollState, modifier, content, 4)

            4 -> {
                val currentComposer = composer as Composer
                // This case checks only bits 0 and 1. For example, changed = 10 gives 2 here and
                // may skip, while the 0xb mask used by the constraint cases would give 10 and
                // force recomposition.
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = currentComposer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val content = callback as ComposableFunction
                val transitionState = scopeRef as TransitionState
                val scrollState = parentOwner as ScrollPosition
                MenuComposables.dropdownMenuContent(transitionState, stateHolder as MutableState<Any?>, scrollState, item as UiModifier, content, currentComposer, 48)
                return unit
            }
            5 -> {
                val currentComposer = composer as Composer
                // Same two-bit check as the dropdown case: bit 3 of changed never blocks a skip
                // here.
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = currentComposer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val fullWidth = modifierRoot.fillMaxWidth(1.0f)
                val composerImpl = currentComposer as Composer
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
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
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocalMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    z2_2.n(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val columnScope = ColumnScopeImpl.instance
                composerImpl.startReplaceableGroup(-11289086)
                // The drag handle is optional. When it is null, no handle box or handle semantics
                // are composed, and the content goes straight into the column.
                val dragHandle = stateHolder as Function2<Any?, Any?, Any?>?
                if (dragHandle != null) {
                    // These labels are keys of the semantics block below, so a change to any label
                    // string rebuilds it.
                    val collapseLabel = composerImpl.consume(LocalContext).getString(2132021299)
                    val dismissLabel = composerImpl.consume(LocalContext).getString(2132021300)
                    val expandLabel = composerImpl.consume(LocalContext).getString(2132021302)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val element = HorizontalAlignElement(centerHorizontally)
                    composerImpl.startReplaceableGroup(-11288530)
                    val sheetState = scopeRef as SheetStateHolder
                    // Every key is checked with a non-short-circuit `or`, so all five changed()
                    // calls run on every pass in this fixed order. The composer reads one slot per
                    // call, so dropping or reordering a call misaligns the reads that follow.
                    val stateChanged = composerImpl.changed(sheetState) or composerImpl.changed(dismissLabel)
                    val onDismiss = parentOwner as () -> Unit
                    val dismissChanged = stateChanged or composerImpl.changed(onDismiss) or composerImpl.changed(expandLabel)
                    val coroutineScope = item as ScopeHandle
                    val anyChanged = dismissChanged or composerImpl.changedInstance(coroutineScope) or composerImpl.changed(collapseLabel)
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (anyChanged || semanticsBlock === empty) {
                        semanticsBlock = SheetSemanticsLambda(sheetState, dismissLabel, expandLabel, collapseLabel, onDismiss, coroutineScope, 0)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val applySemantics = semanticsBlock as (Any?) -> Unit
                    composerImpl.endReplaceableGroup()
                    val handleModifier = SemanticsModifiers.semantics(element, true, applySemantics)
                    composerImpl.startReplaceableGroup(733328855)
                    val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxContent = modifierMaterializerOf(handleModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        z2_2.n(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    z2_2.o(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    // The handle is composed inside the horizontally centred box with changed
                    // flags 0.
                    dragHandle.invoke(composerImpl, 0)
                    // Closes, in reverse order of opening: the content group, the node
                    // (end(true)), the key-hash group and the box group.
                    composerImpl.endReplaceableGroup()
                    composerImpl.endNode()
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                }
                // Closes the optional-handle group, whether or not a handle was composed.
                composerImpl.endReplaceableGroup()
                val changedFlags = 6
                (callback as ComposableFunction).invoke(columnScope, composerImpl, changedFlags)
                GroupEnds.endGroups(composerImpl, false, true, false, false)
                return unit
            }
            8 -> {
                val currentComposer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = currentComposer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val backStackEntry = stateHolder as NavBackStackEntry
                val dialogNavigator = item as DialogNavigatorState
                val visibleEntries = parentOwner as StateList
                // The effect is keyed on the back stack entry, so it is disposed and started again
                // whenever a different entry is shown here.
                RuntimeFunctions.disposableEffect(backStackEntry, VisibleEntryEffect(visibleEntries, backStackEntry, dialogNavigator, 14), currentComposer)
                val destination = callback as DialogDestination
                // The destination content is wrapped in a keyed composable lambda so the owners
                // provider can compose it inside the locals it sets up.
                val content = ComposableLambdas.composableLambda(currentComposer, -497631156, DestinationContent(10, destination, backStackEntry))
                OwnerProviders.localOwnersProvider(backStackEntry, scopeRef as SaveableHolder, content, currentComposer, 456)
                return unit
            }
}
