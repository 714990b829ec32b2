/*
 * Composable content for parts of a settings screen, picked by kind. Kind 0 draws an optional
 * action bar whose title comes from ScreenComposables.EmptyContent. Any other kind draws a labeled
 * option row. In both cases the close action is a ForwardingAction that calls closeScreen on the
 * given ScreenCallbacks.
 */
package app.settings.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui2.ScreenScaffoldsKt;
import app.ui2.TermsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenActions implements Function2 {

    public final int kind;
    public final ScreenCallbacks screen;

    public ScreenActions(ScreenCallbacks screenCallbacks, int kind) {
        this.kind = kind;
        screen = screenCallbacks;
    }

    @Override
    public final Object invoke(Object contentComposer, Object contentChangedFlags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) contentComposer;
                ComposerImpl skippingComposer;
                // The low two bits of the flags equal 2 when no input changed. If the composer is
                // also skipping, the whole group is skipped and nothing is redrawn; otherwise the
                // bar is composed.
                if ((((Number) contentChangedFlags).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ComposableLambdaImpl title = ScreenComposables.EmptyContent;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // This group key keeps the remembered slot of this branch apart from the slot
                    // of the other branch.
                    composerImpl.startReplaceGroup(746086349);
                    ScreenCallbacks callbacks = screen;
                    boolean changed = composerImpl.changed(callbacks);
                    Object closeAction = composerImpl.rememberedValue();
                    // the closeScreen reference is remembered and only recreated when the callbacks change
                    if (changed || closeAction == Composer.Companion.getEmpty()) {
                        closeAction = new ForwardingAction(0, callbacks, ScreenCallbacks.class, "closeScreen", "closeScreen()V", 0, 1);
                        composerImpl.updateRememberedValue(closeAction);
                    }
                    composerImpl.endReplaceableGroup();
                    // closeAction is the only click handler given to the bar, so tapping it ends
                    // in closeScreen.
                    ScreenScaffoldsKt.optionalActionBar((Function2) title, false, (Function0) closeAction, composerImpl, 6, 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) contentComposer;
                ComposerImpl skippingComposer2;
                // This is the same skip test as in kind 0: an unchanged input on a skipping
                // composer redraws nothing.
                if ((((Number) contentChangedFlags).intValue() & 3) == 2 && (skippingComposer2 = (ComposerImpl) composer2).getSkipping()) {
                    skippingComposer2.skipToGroupEnd();
                } else {
                    // The row's label is read from a string resource in the current composition.
                    String label = TermsScreenKt.stringResource(composer2, 2132018949);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(746092781);
                    ScreenCallbacks callbacks2 = screen;
                    boolean changed2 = composerImpl2.changed(callbacks2);
                    Object closeAction2 = composerImpl2.rememberedValue();
                    // This works like the kind 0 branch, but it keeps its own ForwardingAction,
                    // whose last argument is 2 instead of 1.
                    if (changed2 || closeAction2 == Composer.Companion.getEmpty()) {
                        closeAction2 = new ForwardingAction(0, callbacks2, ScreenCallbacks.class, "closeScreen", "closeScreen()V", 0, 2);
                        composerImpl2.updateRememberedValue(closeAction2);
                    }
                    composerImpl2.endReplaceableGroup();
                    // Only the label and the close action are filled in; every other argument is
                    // left null or false.
                    TermsScreenKt.LabeledOptionRow(label, null, false, null, null, false, null, null, null, null, (Function0) closeAction2, composerImpl2, 0, 0, 1022);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
