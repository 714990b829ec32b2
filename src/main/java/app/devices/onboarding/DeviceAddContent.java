package app.devices.onboarding;

import androidx.compose.runtime.Composer;
import app.ui2.ScreenComposables3;

import app.ui.ContentLambda;

import java.util.List;

/**
 * Content for the add-device scaffold. It builds the confirm and indicator blocks, plus a
 * list-item handler that is remembered across recompositions.
 */
public final class DeviceAddContent implements functions.TwoArgFunction {
    public final List items;
    public final functions.NoArgFunction onBack;
    public final functions.NoArgFunction onConfirm;
    public final functions.OneArgFunction onItemClick;
    public final lazylist.ListScrollState listState;
    public final boolean showHeader;
    public final ui.ComposeFocusState focusState;
    public final functions.NoArgFunction onSkip;
    public final String title;

    public DeviceAddContent(lazylist.ListScrollState lazyListState, List list, String str, functions.OneArgFunction function1, functions.NoArgFunction function0, ui.ComposeFocusState focusState, functions.NoArgFunction function02, boolean z, functions.NoArgFunction function03) {
        this.listState = lazyListState;
        this.items = list;
        this.title = str;
        this.onItemClick = function1;
        this.onBack = function0;
        this.focusState = focusState;
        this.onConfirm = function02;
        this.showHeader = z;
        this.onSkip = function03;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        runtime.ComposerHandle composer = (runtime.ComposerHandle) obj;
        runtime.ComposerHandleImpl skipCheck;
        // When the low two bits of the flags equal 2 and the composer is skipping, the whole group
        // is skipped and no blocks or handler are built.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (runtime.ComposerHandleImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            modifiers.UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.m(modifiers.ModifierCompanion.empty, app.tokens.Dimens.screenPadding, 0.0f, 2);
            // The integer keys tag each block's group, so they must stay distinct and unchanged
            // between compositions.
            composables.ContentBlock confirmBlock = composables.ContentBlocks.create(composer, 1500440412, new ContentLambda(this.onConfirm, 7));
            composables.ContentBlock indicatorBlock = composables.ContentBlocks.create(composer, -655687011, new IndicatorContent(this.title, this.showHeader, this.onSkip));
            runtime.ComposerHandleImpl composerImpl = (runtime.ComposerHandleImpl) composer;
            // startReplaceGroup must stay paired with the endReplaceGroup below, around the
            // remember lookup.
            composerImpl.startReplaceGroup(455337522);
            functions.OneArgFunction function1 = this.onItemClick;
            // The handler is rebuilt when items, title, onItemClick, onBack, the focus state or
            // the list state changes. onConfirm, showHeader and onSkip are not checked because the
            // handler does not take them.
            boolean inputsChanged = composerImpl.changedInstance(this.items) | composerImpl.changed(this.title) | composerImpl.changed(function1) | composerImpl.changed(this.onBack);
            ui.ComposeFocusState cta = this.focusState;
            boolean anyChanged = inputsChanged | composerImpl.changedInstance(cta) | composerImpl.changed(this.listState);
            Object remembered = composerImpl.rememberedValue();
            // The empty sentinel means nothing has been remembered yet, so the first composition
            // always builds a handler.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ListItemHandler(this.items, this.title, this.onItemClick, this.onBack, cta, this.listState);
                composerImpl.updateRememberedValue(remembered);
            }
            functions.OneArgFunction function12 = (functions.OneArgFunction) remembered;
            composerImpl.endReplaceGroup(false);
            ScreenComposables3.ContentScaffold(paddedModifier, this.listState, false, null, null, null, false, false, false, false, false, false, false, null, 0L, confirmBlock, indicatorBlock, function12, composerImpl, 0, 1769472, 32764);
        }
        return base.VoidResult.INSTANCE;
    }
}
