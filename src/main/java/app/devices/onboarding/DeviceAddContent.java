/*
 * Composable content for the device-add list screen. Each invoke either skips, when Compose
 * reports nothing changed, or builds a padded Modifier and two content blocks. The confirm block
 * wraps onConfirm, and the indicator block receives title, showHeader and onSkip. It also builds a
 * remembered item handler and passes all of these with listState to ContentScaffold. The handler
 * is cached in the composition and rebuilt only when items, title, onItemClick, onBack, focusState
 * or listState change, so the scaffold sees the same lambda across recompositions.
 */
package app.devices.onboarding;

import androidx.compose.runtime.Composer;
import app.ui2.ScreenComposables3;

import app.ui.ContentLambda;

import java.util.List;

public final class DeviceAddContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final boolean showHeader;
    public final kotlinx.coroutines.CoroutineScope focusState;
    public final kotlin.jvm.functions.Function0 onSkip;
    public final String title;

    /**
     * Arguments are stored by position, and the parameter order (listState, items, title,
     * onItemClick, onBack, focusState, onConfirm, showHeader, onSkip) differs from the field
     * order, so callers must follow this signature.
     */
    public DeviceAddContent(androidx.compose.foundation.lazy.LazyListState lazyListState, List list, String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlinx.coroutines.CoroutineScope focusState, kotlin.jvm.functions.Function0 function02, boolean z, kotlin.jvm.functions.Function0 function03) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl skipCheck;
        // The low two bits of the changed flags decide skipping. For example, flags 6 give 6 & 3 =
        // 2, so the body is skipped if the composer is skipping, while flags 1 give 1 and always
        // recompose.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipCheck.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.ui.Modifier.Companion, app.tokens.Dimens.screenPadding, 0.0f, 2);
            // Each block gets its own fixed key, so the composer can match it to the same slot on
            // every recomposition.
            composables.ContentBlock confirmBlock = composables.ContentBlocks.create(composer, 1500440412, new ContentLambda(this.onConfirm, 7));
            composables.ContentBlock indicatorBlock = composables.ContentBlocks.create(composer, -655687011, new IndicatorContent(this.title, this.showHeader, this.onSkip));
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // This group brackets the remember step and must be closed by endReplaceGroup before
            // the scaffold call.
            composerImpl.startReplaceGroup(455337522);
            kotlin.jvm.functions.Function1 function1 = this.onItemClick;
            // Non-short-circuit | makes every changed() call run on every pass. With || a true
            // result would skip later calls and shift the composer's stored comparison slots.
            boolean inputsChanged = composerImpl.changedInstance(this.items) | composerImpl.changed(this.title) | composerImpl.changed(function1) | composerImpl.changed(this.onBack);
            kotlinx.coroutines.CoroutineScope cta = this.focusState;
            boolean anyChanged = inputsChanged | composerImpl.changedInstance(cta) | composerImpl.changed(this.listState);
            Object remembered = composerImpl.rememberedValue();
            // The Empty sentinel means nothing is stored yet, as on the first composition, so a
            // handler is created even when no input changed.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ListItemHandler(this.items, this.title, this.onItemClick, this.onBack, cta, this.listState);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) remembered;
            composerImpl.endReplaceGroup(false);
            // The remembered handler is passed as the list-content function, together with the
            // same listState that is one of its remember keys.
            ScreenComposables3.ContentScaffold(paddedModifier, this.listState, false, null, null, null, false, false, false, false, false, false, false, null, 0L, confirmBlock, indicatorBlock, function12, composerImpl, 0, 1769472, 32764);
        }
        return kotlin.Unit.INSTANCE;
    }
}
